/*
 * Fetches a video list by id, then fills each entry's title, author and thumbnail from a separate
 * per-video request on the IO dispatcher. getVideos wraps the outcome in ResultData; getVideosFlow
 * emits the filled list and lets a failed list request reach the collector.
 */
package com.telvatro.app.videos

import com.telvatro.app.Remote.ResultData
import com.telvatro.app.Remote.RetrofitSingleton
import com.telvatro.app.Remote.RetrofitSingletonYoutube

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

class VideoRepository {

    suspend fun getVideos(id: Int) = withContext(Dispatchers.IO) {
        try {
            val videos = RetrofitSingleton.request.getVideos(id)
            // Per-video failures are absorbed inside getDataVideos, so only a failed list request
            // reaches the Error branch.
            ResultData.Success(getDataVideos(videos))
        } catch (error: Exception) {
            ResultData.Error(error)
        }
    }

    suspend fun getVideosFlow(id: Int) = flow {
        val videos = RetrofitSingleton.request.getVideos(id)
        emit(getDataVideos(videos))
    }

    suspend fun getDataVideos(arrayVideos: ArrayList<VideoModel>, pos: Int = 0): ArrayList<VideoModel>
    = withContext(Dispatchers.IO) {
        // Each call handles one index, so an empty list returns at once and entries are updated in
        // place on the same list.
        if (pos == arrayVideos.size) return@withContext arrayVideos

        try {
            val posString = "https://youtu.be/${arrayVideos[pos].video_url}"
            val dataVideo = RetrofitSingletonYoutube.request.getData(posString)
            arrayVideos[pos].setData(dataVideo.title, dataVideo.author_name, dataVideo.thumbnail_url)
            getDataVideos(arrayVideos, pos + 1)
        } catch (e: Exception) {
            // Skip the video whose metadata could not be loaded and continue with the next one
            getDataVideos(arrayVideos, pos + 1)
        }
    }

}
