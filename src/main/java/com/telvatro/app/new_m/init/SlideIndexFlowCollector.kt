/*
 * Moves the slide pager to each emitted index and echoes that index to slideVM.changeIndex, with
 * -1 for the last slide.
 */
package com.telvatro.app.new_m.init

import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.flow.FlowCollector

class SlideIndexFlowCollector(private val fragment: InitFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (fragment.adapterSlide != null) {
            // Acts only for 0 <= value < itemCount: with 3 slides, 0..2 pass, -1 and 3 are
            // dropped.
            if ((fragment.adapterSlide?.itemCount ?: 0) > 0 && (fragment.adapterSlide?.itemCount
                    ?: 0) > value && value > -1
            ) {

                fragment.binding?.viewpagerSlideInit?.setCurrentItem(value)

                if (value == fragment.adapterSlide!!.itemCount - 1) {
                    fragment.slideVM.changeIndex(-1)
                } else {
                    fragment.slideVM.changeIndex(value)
                }
            }
        }
    }
}
