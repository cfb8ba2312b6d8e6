package com.telvatro.app.noticias

import com.prof.rssparser.Channel
import com.prof.rssparser.Parser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NoticiaRepository {
    /**
     * The feed is fetched and parsed only when the flow is collected, on the IO dispatcher.
     */
    suspend fun getNoticias(urlRss: String, parser: Parser): Flow<Channel> = flow {
        // Emits one Channel, then completes.
        emit(parser.getChannel(urlRss))
    }.flowOn(Dispatchers.IO)
}
