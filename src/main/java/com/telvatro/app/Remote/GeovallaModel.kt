/*
 * A Parcelable geofence entry: coordinates, radius, title, name and message are all strings, and
 * all default to empty.
 */
package com.telvatro.app.Remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeovallaModel(

    var geo_lat : String? = "",
    var geo_lng : String? = "",
    var geo_mensaje : String? = "",
    var geo_nombre : String? = "",
    var geo_radio : String? = "",
    var geo_titulo : String? = "",
    var id : Int? = 0

) : Parcelable
