/*
 * Fetches programs for an id through ProgramaRepository on viewModelScope and exposes the outcome
 * in three LiveData fields. loading is raised before the call and lowered in every branch, then
 * either progs receives the list or errorP receives a throwable.
 */
package com.telvatro.app.programa

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvatro.app.Remote.ResultData
import kotlinx.coroutines.launch

class ProgramaViewModel(
    private val programaRepository: ProgramaRepository = ProgramaRepository()
) : ViewModel() {
    val progs = MutableLiveData<ArrayList<ProgramaModel>>()
    val errorP = MutableLiveData<Throwable>()
    val loading = MutableLiveData<Boolean>()

    /** Loads the programs for the given id and publishes the result or the error. */
    fun getProgramas(id: Int) {
        // Set on the calling thread before the coroutine launches, so observers see loading before
        // any result arrives.
        loading.value = true
        viewModelScope.launch {
            when (val response = programaRepository.getProgramas(id)) {
                is ResultData.Success -> {
                    loading.value = false
                    progs.value = response.data!!
                }
                is ResultData.Error -> {
                    loading.value = false
                    errorP.value = response.error
                }
                else -> {
                    loading.value = false
                    errorP.value = Throwable("Error")
                }
            }
        }
    }
}
