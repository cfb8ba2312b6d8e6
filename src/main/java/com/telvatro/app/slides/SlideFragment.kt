/*
 * Shows a swipeable banner of slides in a ViewPager2, with a page indicator kept in step by a
 * page-change callback. On view creation it builds the adapter, whose click opens the slide's
 * slide_url in an external app when one is present. It also starts two collectors on the view
 * model and requests slides only for a positive stored id. The slides collector swaps the
 * adapter's list, sets up the indicator for the new page count and passes -1 to changeIndex. The
 * index collector moves the pager to valid indices and passes a follow-up value back to
 * changeIndex.
 */
package com.telvatro.app.slides

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.telvatro.app.R
import com.telvatro.app.databinding.FragmentSlideBinding
import com.telvatro.app.utilities.PreferencesTelvaTro

class SlideFragment : Fragment() {

    private val viewModel: SlideViewModel by viewModels()

    /**
     * Set in onCreateView, and every later use goes through a safe call, so a missing binding
     * turns those steps into no-ops.
     */
    var binding: FragmentSlideBinding? = null

    private var adapter: SlideAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSlideBinding.inflate(inflater, container, false)
        adapter = SlideAdapter {
            // Slides with a null or empty URL do nothing on click, and ACTION_VIEW lets an
            // installed app handle the address.
            if (!it.slide_url.isNullOrEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.slide_url)))
            }
        }

        binding?.let { mBinding ->

            mBinding.viewpagerSlide.adapter = adapter
            mBinding.viewpagerSlide.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mBinding.indicatorSlide.onPageSelected(position)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    mBinding.indicatorSlide.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }
            })
        }
        flowScopes()
        val idSelect = PreferencesTelvaTro.getIdSelect(requireContext())
        // An id of 0 or less skips the request, so no slides are loaded and the pager stays empty.
        if (idSelect > 0) {
            viewModel.getSlides(idSelect)
        }

        return binding?.root
    }

    private fun flowScopes() {
        lifecycleScope.launchWhenStarted {
            viewModel.slides.collect {
                adapter?.arraySlides = it
                adapter?.notifyDataSetChanged()
                binding?.let { binding ->
                    binding.indicatorSlide.let { indicator ->
                        indicator.apply {
                            setSliderColor(Color.GRAY, Color.parseColor("#ffffff"))
                            setSliderWidth(resources.getDimension(R.dimen.indicator))
                            setSliderHeight(resources.getDimension(R.dimen.indicator))
                            setSlideMode(3)
                            setIndicatorStyle(0)
                            // Read after the list swap above, so the indicator gets the new size,
                            // or 0 when the pager has no adapter.
                            setPageSize(this@SlideFragment.binding?.viewpagerSlide?.adapter?.itemCount ?: 0)
                            notifyDataChanged()
                        }
                    }
                }
                // If indexSlide then emits -1, the range check in the index collector skips it
                // because it is below 0.
                viewModel.changeIndex(-1)
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.indexSlide.collect {
                if ((adapter?.itemCount ?: 0) > 0) {
                    // With 4 slides, indices 0 to 3 move the pager, while 4 or -1 are ignored.
                    if ((adapter?.itemCount ?: 0) > it && it > -1) {
                        binding?.viewpagerSlide?.setCurrentItem(it)
                        val lastIndex = (adapter!!.itemCount - 1)
                        // On the last page, index 3 of 4, -1 is passed on, and any other shown
                        // index is passed back unchanged.
                        if (it == lastIndex) {
                            viewModel.changeIndex(-1)
                        } else {
                            viewModel.changeIndex(it)
                        }
                    }
                }
            }
        }
    }

}
