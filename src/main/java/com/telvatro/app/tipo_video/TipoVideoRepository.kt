package com.telvatro.app.tipo_video

import com.telvatro.app.Remote.RetrofitSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TipoVideoRepository {
    /**
     * The categories of ondemand-app/{id}; the request runs when the flow is collected, on the IO
     * dispatcher.
     */
    suspend fun getTipoMusica(id: Int): Flow<ArrayList<TipoVideoModel>> = flow {
        // The flow emits one list. A failed request throws to the collector instead.
        emit(RetrofitSingleton.request.getTipoVideo(id))
    }.flowOn(Dispatchers.IO)
}
