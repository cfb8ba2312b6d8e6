/*
 * Holds the podcast list state. getPodcast sets Loading, then collects the repository's request in
 * viewModelScope. catch turns a failure into Error, and the episode list that arrives becomes
 * Success. Collection stops when the view model is cleared.
 */
package com.telvatro.app.podcast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvatro.app.Remote.ResultData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PodcastViewModel(private val podcastRepository: PodcastRepository = PodcastRepository()) : ViewModel() {

    private val _podcast = MutableStateFlow<ResultData<ArrayList<PodcastModel>>>(ResultData.None)
    val podcast: StateFlow<ResultData<ArrayList<PodcastModel>>>
        get() = _podcast

    fun getPodcast(id: Int) {
        _podcast.value = ResultData.Loading
        viewModelScope.launch {
            podcastRepository.getPodcast(id)
                .catch {
                    _podcast.value = ResultData.Error(it)
                }.collect {
                    _podcast.value = ResultData.Success(it)
                }
        }
    }
}
