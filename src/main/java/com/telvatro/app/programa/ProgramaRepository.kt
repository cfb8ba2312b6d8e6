package com.telvatro.app.programa

import com.telvatro.app.Remote.ResultData
import com.telvatro.app.Remote.RetrofitSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgramaRepository {
    /**
     * A failed request is returned as ResultData.Error instead of being thrown.
     */
    suspend fun getProgramas(id: Int): ResultData<ArrayList<ProgramaModel>> = withContext(Dispatchers.IO) {
        try {
            ResultData.Success(RetrofitSingleton.request.getProgramas(id))
        } catch (e: Exception) {
            ResultData.Error(e)
        }
    }
}
