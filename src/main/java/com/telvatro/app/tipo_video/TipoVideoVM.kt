/*
 * Holds the UI state of a video-type lookup: getTipoMusica marks Loading, then collects the
 * repository flow in viewModelScope, publishing each emission as Success or a caught exception as
 * Error, while observers read the read-only tipos view.
 */
package com.telvatro.app.tipo_video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvatro.app.Remote.ResultData
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class TipoVideoVM(private val tipoMusicaRepository: TipoVideoRepository = TipoVideoRepository()) :
        ViewModel() {
    private val _tipos: MutableStateFlow<ResultData<ArrayList<TipoVideoModel>>> = MutableStateFlow(ResultData.None)
    val tipos: StateFlow<ResultData<ArrayList<TipoVideoModel>>> get() = _tipos


    fun getTipoMusica(id: Int) {
        // Set before launching, so observers see Loading even if the flow emits immediately.
        _tipos.value = ResultData.Loading
        viewModelScope.launch {
            tipoMusicaRepository.getTipoMusica(id)
                .catch { error ->
                    _tipos.value = ResultData.Error(error)
                }.collect { tiposX ->
                    _tipos.value = ResultData.Success(tiposX)
                }
        }
    }
}
