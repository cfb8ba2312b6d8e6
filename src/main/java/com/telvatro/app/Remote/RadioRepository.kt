/*
 * Wraps requests on RetrofitSingleton.request for coroutine callers. Three methods return cold
 * Flows whose request runs on the IO dispatcher when collected, with exceptions reaching the
 * collector; getRadio instead suspends and returns a ResultData holding the value or the caught
 * exception.
 */
package com.telvatro.app.Remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class RadioRepository {


    /**
     * Nothing runs until collection, and each collection makes a new request.
     */
    suspend fun getRadioFlow(id:Int): Flow<RadioModel> = flow {
        val result = RetrofitSingleton.request.getRadio(id)
        emit(result)

    }.flowOn(Dispatchers.IO)

    suspend fun getLocations(): Flow<List<GeovallaModel>> = flow {
        val result = RetrofitSingleton.request.getLocations()
        emit(result)

    }.flowOn(Dispatchers.IO)

    /**
     * Requests run one after another, id1 first; if the first throws, the second never runs and
     * nothing is emitted.
     */
    suspend fun getTwoRadio(id1: Int, id2: Int): Flow<Pair<RadioModel, RadioModel>> = flow {
        val radioMine = RetrofitSingleton.request.getRadio(id1)
        val radioOther = RetrofitSingleton.request.getRadio(id2)
        emit(Pair(radioMine,radioOther))
    }.flowOn(Dispatchers.IO)



    /**
     * Any Exception from the request becomes ResultData.Error instead of propagating.
     */
    suspend fun getRadio(id: Int): ResultData<RadioModel> {
        return withContext(Dispatchers.IO) {
            try {
                val result = RetrofitSingleton.request.getRadio(id)
                ResultData.Success(result)
            } catch (e: Exception) {
                ResultData.Error(e)
            }
        }
    }
}
