/*
 * On each new slide list, replaces the slide adapter's data, refreshes it, then sends -1 to
 * slideVM.changeIndex.
 */
package com.telvatro.app.new_m.init

import com.telvatro.app.slides.SlideModel
import kotlinx.coroutines.flow.FlowCollector

class SlideFlowCollector(private val fragment: InitFragment) : FlowCollector<ArrayList<SlideModel>> {
    override suspend fun emit(value: ArrayList<SlideModel>) {
        fragment.adapterSlide?.arraySlides = value
        fragment.adapterSlide?.notifyDataSetChanged()

        fragment.slideVM.changeIndex(-1)
    }
}
