package com.telvatro.app.podcast

/**
 * An episode of podcast-app/{id}; pod_url is the audio that RadioManager plays.
 */
data class PodcastModel(
    var pod_titulo: String = "",
    var pod_desc: String = "",
    var pod_imagen: String? = null,
    var pod_url: String? = null
)
