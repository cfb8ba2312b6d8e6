/*
 * Publishes the progress of loading on-demand videos for an id as a StateFlow, which moves from
 * None to Loading and then to Success or Error.
 */
package com.telvatro.app.tipo_video.video_ondemand

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvatro.app.Remote.ResultData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VideoOnDemandVM (private val musicaRepository: VideoOnDemandRepository = VideoOnDemandRepository()): ViewModel() {


    private val _musica = MutableStateFlow<ResultData<ArrayList<VideoOnDemandModel>>>(ResultData.None)
    val musica: StateFlow<ResultData<ArrayList<VideoOnDemandModel>>> = _musica


    fun getMusica(id:Int) {
        // Loading is set before the coroutine starts, so observers see it at once.
        _musica.value = ResultData.Loading

        viewModelScope.launch {
            // A failed request becomes Error instead of cancelling the scope; catch covers only
            // exceptions thrown upstream of it.
            musicaRepository.getVideos(id).catch {
                _musica.value = ResultData.Error(it)

            }
                .collect { it ->
                    _musica.value = ResultData.Success(it)
                }
        }


    }
}
