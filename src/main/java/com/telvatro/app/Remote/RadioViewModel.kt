/*
 * Fetches radio data and locations through RadioRepository in viewModelScope. The one-shot
 * getRadio call reports through the LiveData pair, and the flow calls report through StateFlows.
 * Each flow call writes Success for every emitted value, or Error once the upstream throws.
 * getLocations drives a Status enum and stores the list in a plain field, which observers should
 * read after SUCCESS_LOC.
 */
package com.telvatro.app.Remote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class RadioViewModel(
    private val radioRepository: RadioRepository = RadioRepository()
) : ViewModel() {

    //LiveData
    val radioR = MutableLiveData<RadioModel>()
    //ViewModelError View Model error
    val errorR = MutableLiveData<Throwable>()

    private val _radio = MutableStateFlow<ResultData<RadioModel>>(ResultData.None)
    val radio : StateFlow<ResultData<RadioModel>> get() = _radio

    private val _radios = MutableStateFlow<ResultData<Pair<RadioModel, RadioModel>>>(
        ResultData.None)
    val radios : StateFlow<ResultData<Pair<RadioModel, RadioModel>>> get() = _radios

    private val _status = MutableStateFlow(Status.INITIAL)
    val status : StateFlow<Status> get() =  _status

    var locations: List<GeovallaModel> = emptyList()

    enum class Status {
        INITIAL,
        LOADING,
        SUCCESS_LOC,
        ERROR_LOC
    }

    fun getRadio(id:Int){
        viewModelScope.launch {
            // Any result other than Success or Error, such as Loading or None, is reported on
            // errorR as a generic Throwable.
            when(val rad = radioRepository.getRadio(id)){
                is ResultData.Success -> radioR.value = rad.data
                is ResultData.Error -> errorR.value = rad.error
                else -> errorR.value = Throwable("Error")
            }
        }
    }

    fun getRadioFlow(id: Int){
        viewModelScope.launch {
            radioRepository.getRadioFlow(id)
                .catch {
                    _radio.value = ResultData.Error(it)
                }
                .collect {
                    _radio.value = ResultData.Success(it)
                }
        }
    }

    fun getTwoRadio(id1:Int, id2:Int){
        viewModelScope.launch {
            radioRepository.getTwoRadio(id1, id2)
                .catch {
                    _radios.value = ResultData.Error(it)
                }
                .collect {
                    _radios.value = ResultData.Success(it)
                }
        }
    }

    fun getLocations() {
        viewModelScope.launch {
            // LOADING stays set if the flow completes without emitting.
            _status.value = Status.LOADING
            radioRepository.getLocations()
                .catch {
                    _status.value = Status.ERROR_LOC
                }
                .collect{
                    // The list is assigned before the status changes, so a collector reacting to
                    // SUCCESS_LOC reads the new list.
                    locations = it
                    _status.value = Status.SUCCESS_LOC
                }
        }
    }
}
