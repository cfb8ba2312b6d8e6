package com.telvatro.app.services.metadata

/**
 * What the stream says is playing, from its ICY StreamTitle "Artist - Song".
 */
data class Metadata(val artist: String?, val song: String?)
