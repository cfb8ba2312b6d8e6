package com.telvatro.app.podcast

import com.telvatro.app.Remote.RetrofitSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PodcastRepository {
    /**
     * The request runs only when the flow is collected, on the IO dispatcher; its errors reach the
     * collector.
     */
    suspend fun getPodcast(id: Int): Flow<ArrayList<PodcastModel>> = flow {
        // Each collection of this flow makes a new request, and nothing is cached here.
        emit(RetrofitSingleton.request.getPodcast(id))
    }.flowOn(Dispatchers.IO)
}
