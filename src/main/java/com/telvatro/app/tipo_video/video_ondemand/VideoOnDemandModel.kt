/*
 * Holds one media item's URL, image, title, description and playing flag; every field is mutable
 * and defaults to empty or false.
 */
package com.telvatro.app.tipo_video.video_ondemand

data class VideoOnDemandModel(
    var musica_url:String = "",
    var musica_imagen: String = "",
    var musica_titulo: String = "",
    var musica_desc: String = "",
    var isPlaying:Boolean = false,
)
