package com.telvatro.app.slides

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SlideViewModel(
    private val slideRepository: SlideRepository = SlideRepository()
) : ViewModel() {

    private val _slides = MutableStateFlow(ArrayList<SlideModel>())
    val slides: StateFlow<ArrayList<SlideModel>> = _slides

    /**
     * -1 means no slide is chosen yet, and changeIndex(-1) yields 0 after ten seconds.
     */
    private val _indexSlide = MutableStateFlow(-1)
    val indexSlide: StateFlow<Int> = _indexSlide

    fun getSlides(id: Int) {
        viewModelScope.launch {
            // A failed request is caught, and the state keeps its previous list.
            slideRepository.getSlide(id).catch { }.collect { _slides.value = it }
        }
    }

    fun changeIndex(index: Int) {
        // The index is set at once, so the next one emits even when it equals the one before.
        _indexSlide.value = index
        // Each call starts its own timer in viewModelScope, and earlier timers keep running until
        // the ViewModel is cleared.
        viewModelScope.launch {
            slideRepository.changeSlide(index).collect {
                _indexSlide.value = it
            }
        }
    }

}
