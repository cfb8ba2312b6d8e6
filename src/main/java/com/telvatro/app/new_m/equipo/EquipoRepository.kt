/*
 * Wraps one remote fetch by id in a cold flow that emits the whole returned list once, running on
 * the IO dispatcher.
 */
package com.telvatro.app.new_m.equipo

import com.telvatro.app.Remote.RetrofitSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class EquipoRepository {
    suspend fun getEquipo(id: Int): Flow<List<EquipoModel>> = flow {
        val response = RetrofitSingleton.request.getEquipo(id)
        emit(response)
    }.flowOn(Dispatchers.IO)
}
