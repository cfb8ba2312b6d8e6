/*
 * Runs the two promotional network requests off the main thread and wraps each outcome in
 * ResultData, so callers get a value instead of an exception.
 */
package com.telvatro.app.promotional

import com.telvatro.app.Remote.ResultData
import com.telvatro.app.Remote.RetrofitSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PromotionalRepository {

    suspend fun getPromotionalList(
        id: Int
    ): ResultData<PromotionalResponse> {
        // withContext moves the request onto the IO dispatcher and suspends the caller until the
        // request returns.
        return withContext(Dispatchers.IO) {
            try {
                val response = RetrofitSingleton.promoRequest.getPromotionalList(
                    id
                )
                ResultData.Success(response)
            } catch (e: Exception) {
                ResultData.Error(e)
            }
        }
    }

    suspend fun promotionalContact(name: String, email: String, contactNumber: String,
                                   message: String, promo: String): ResultData<ContactResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = RetrofitSingleton.promoRequest.promotionalContact(name, email, contactNumber,
                    message, promo)
                ResultData.Success(response)
            } catch (e: Exception) {
                ResultData.Error(e)
            }
        }
    }
}
