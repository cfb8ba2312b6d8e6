package com.telvatro.app.tipo_video

/**
 * A video-on-demand category of ondemand-app/{id}; its id is the one videoondemand-app/{id} takes.
 */
data class TipoVideoModel(
    var id: Int = 0,
    var tipo_titulo: String = "",
    var tipo_imagen: String? = null
)
