/*
 * Exposes the latest fetched list as read-only state: getEquipo starts collecting in the view
 * model's scope, logs failures, and replaces the whole list on success.
 */
package com.telvatro.app.new_m.equipo

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class EquipoViewModel(private val equipoRepository: EquipoRepository=EquipoRepository()) : ViewModel()
{
    private val _equipo= MutableStateFlow<List<EquipoModel>>(emptyList())
    val equipo: StateFlow<List<EquipoModel>> = _equipo

    fun getEquipo(id:Int)
    {viewModelScope.launch {
        // A failed fetch is only logged, so the state keeps its previous list, which starts empty.
        equipoRepository.getEquipo(id).catch {e->
            Log.e("EquipoError",e.toString())
        }.collect{result->
            Log.e("EquipoSUCCESS",result.toString())
            _equipo.value=result
        }
    }
    }
}
