/*
 * Wraps RetrofitSingleton.request.getSlides in a cold flow run on Dispatchers.IO, and supplies a
 * timed flow that yields the following slide index.
 */
package com.telvatro.app.slides

import com.telvatro.app.Remote.RetrofitSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SlideRepository {
    suspend fun getSlide(id: Int): Flow<ArrayList<SlideModel>>  = flow{
        // Each collection repeats the request and emits exactly one list.
        val slides = RetrofitSingleton.request.getSlides(id)
        emit(slides)
    }.flowOn(Dispatchers.IO)

    // Waits ten seconds, then emits the index of the next slide
    suspend fun changeSlide(index: Int): Flow<Int> = flow {
        delay(10000)
        emit(index+1)
    }
}
