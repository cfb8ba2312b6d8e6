/*
 * Sends a message with an optional photo and audio file through the repository, and publishes the
 * outcome as a state flow. The flow starts at None, becomes Loading on each call, then Success for
 * every value the repository emits or Error if its flow throws.
 */
package com.telvatro.app.new_m.mensaje

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvatro.app.Remote.ResultData
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

class MensajeVM(private val mensajeRepository: MensajeRepository = MensajeRepository()) :ViewModel() {


    private val _mess = MutableStateFlow<ResultData<MensajeModel?>>(ResultData.None)
    val mess: StateFlow<ResultData<MensajeModel?>> get() = _mess

    fun sendMessage(nom:String,mess:String,foto:File?,audio:File?){
        _mess.value = ResultData.Loading

        // Collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared; a
        // second call starts another collection beside any still running.
        viewModelScope.launch {
            mensajeRepository.saveMensaje(nom,mess,foto,audio).catch {
                _mess.value = ResultData.Error(it)
            }.collect{
                _mess.value = ResultData.Success(it)
            }
        }
    }
}
