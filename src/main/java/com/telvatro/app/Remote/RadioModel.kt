/*
 * Holds one station's settings as parsed data: a non-null stream URL, optional links, menu
 * entries, images and colours, a list of Multiradio streams and an optional list of GeovallaModel
 * entries. Every parameter has a default, so Kotlin also provides a no-argument constructor, and a
 * fresh object holds an empty URL and an empty list rather than null. @Parcelize writes each
 * constructor property into a Parcel, so the model and its Multiradio items can be passed between
 * components.
 */
package com.telvatro.app.Remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The station as radio-app/{id} returns it; field names match the JSON keys used by Gson.
 */
@Parcelize
data class RadioModel(
    var radio_url: String = "",
    var radio_url_rss: String? = null,
    var radio_web: String? = null,
    var radio_video: String? = null,
    var radio_menu_nicio: String? = null,
    var radio_menu_noticias: String? = null,
    var radio_menu_programas: String? = null,
    var radio_menu_mensajes: String? = null,
    var radio_facebook_id: String? = null,
    var radio_facebook_url: String? = null,
    var radio_instagram: String? = null,
    var radio_whatsapp: String? = null,
    var radio_youtube: String? = null,
    var radio_fondo: String? = null,
    var radio_fondo_color: String? = null,
    var radio_splash: String? = null,
    var radio_splash_color: String? = null,
    var multiradio: ArrayList<Multiradio> = ArrayList(),
    var geovalla: List<GeovallaModel>? = null
) : Parcelable {

    /**
     * Each stream is its own Parcelable so the multiradio list can be written item by item; URL,
     * name and description default to empty strings, and only the image may be null.
     */
    @Parcelize
    data class Multiradio(
        var multiradio_url: String = "",
        var multiradio_nombre: String = "",
        var multiradio_descripcion: String = "",
        var multiradio_imagen: String? = null
    ) : Parcelable
}
