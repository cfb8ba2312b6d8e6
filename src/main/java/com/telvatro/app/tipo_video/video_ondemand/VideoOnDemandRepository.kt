/*
 * Wraps one network request for on-demand videos by id in a flow that emits its single result.
 */
package com.telvatro.app.tipo_video.video_ondemand

import com.telvatro.app.Remote.RetrofitSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class VideoOnDemandRepository {
    /**
     * The request runs only when the flow is collected, on the IO dispatcher.
     */
    suspend fun getVideos(id: Int) = flow {

        emit(RetrofitSingleton.request.getVideoOnDemand(id))

    }.flowOn(Dispatchers.IO)
}
