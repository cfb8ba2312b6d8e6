package com.telvatro.app.tipo_musica.musica

import com.telvatro.app.tipo_video.video_ondemand.VideoOnDemandModel

/**
 * musica-app/{id} answers the same musica_* records as videoondemand-app/{id}.
 */
typealias MusicaModel = VideoOnDemandModel
