/*
 * Exposes video loading to the UI in two styles: getVideos publishes the result through LiveData
 * for the list, the error and a loading flag, and getVideosFlow pushes the filled list into a
 * StateFlow. Both run in viewModelScope, so their work is cancelled when the ViewModel is cleared.
 */
package com.telvatro.app.videos

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telvatro.app.Remote.ResultData

import java.util.ArrayList

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

class VideoViewModel (private val videoRepository: VideoRepository = VideoRepository()): ViewModel() {

    val videos: MutableLiveData<ArrayList<VideoModel>> = MutableLiveData()
    val error: MutableLiveData<Throwable> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Starts as an empty list, so collectors see an empty state before the first emission.
     */
    private val _videosFlow = MutableStateFlow<ArrayList<VideoModel>>(ArrayList())
    val videosFlow: StateFlow<ArrayList<VideoModel>> = _videosFlow


    fun getVideos(id: Int) {
        viewModelScope.launch {
            // Cleared after the suspend call returns in both outcomes, because the repository
            // turns exceptions into ResultData instead of throwing.
            isLoading.value = true
            val response = videoRepository.getVideos(id)
            isLoading.value = false
            when(response) {
                is ResultData.Success -> { videos.value = response.data!! }
                is ResultData.Error -> { error.value = response.error }
                else -> { error.value = Throwable("Error") }
            }
        }
    }

    fun getVideosFlow(id: Int) {
        viewModelScope.launch {
            // A failed request is caught, and the state keeps its previous list.
            videoRepository.getVideosFlow(id).catch { }.collect { _videosFlow.value = it }
        }
    }

}
