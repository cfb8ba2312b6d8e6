/*
 * A station screen fragment. onCreateView reads the RadioModel argument and creates a
 * GyroscopeObserver that it shares with NewRadioAdapter. A page callback moves the indicator and
 * updates the title and description. It also shows each social button only when its field is set,
 * and sends clicks to MainActivity. The programme list comes from the activity-scoped
 * ProgramaViewModel. The observer fills the adapter and indicator from that list, and the request
 * is made for the station id stored in preferences. The gyroscope is registered only between
 * onResume and onPause.
 */
package com.telvatro.app.new_radio

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.gjiazhe.panoramaimageview.GyroscopeObserver
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.FragmentNewRadioBinding
import com.telvatro.app.programa.ProgramaViewModel
import com.telvatro.app.utilities.PreferencesTelvaTro

/**
 * The station screen: a pager of its programmes (title and description of the page shown), its
 * social buttons, the live TV card and the chat button. The set* methods change its background
 * image; before the view exists they do nothing.
 */
class NewRadioFragment : Fragment() {

    /**
     * Scoped to the host activity, so the list outlives this fragment's view and is shared with
     * any fragment of that activity using the same view model.
     */
    private val viewModel: ProgramaViewModel by activityViewModels()
    private var binding: FragmentNewRadioBinding? = null
    private var radioModel: RadioModel? = null
    private var adapter: NewRadioAdapter? = null
    private var gyroscopeObserver: GyroscopeObserver? = null

    companion object {
        private const val RADIO = "RADIO"

        @JvmStatic
        fun newInstance(radio: RadioModel): NewRadioFragment {
            val fragment = NewRadioFragment()
            val args = Bundle()
            args.putParcelable(RADIO, radio)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewRadioBinding.inflate(inflater, container, false)
        arguments?.let { radioModel = it.getParcelable(RADIO) }

        gyroscopeObserver = GyroscopeObserver()
        // Caps the rotation the observer uses at π/9 radians, which is 20 degrees.
        gyroscopeObserver?.setMaxRotateRadian(Math.PI / 9)
        // The adapter gets the same observer that onResume registers and onPause unregisters.
        adapter = NewRadioAdapter(gyroscopeObserver = gyroscopeObserver)

        binding!!.apply {
            viewPager2NewRadio.adapter = adapter
            viewPager2NewRadio.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // On each selected page, the dot indicator and the title and description follow.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    indicatorView.onPageSelected(position)
                    showProg(position)
                }

                // Scroll offsets are passed on so the indicator can move between dots during a
                // swipe.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            })

            // When radioModel is null, every safe-call chain below is null, so isNullOrEmpty hides
            // every button and the TV card.
            val radio = radioModel
            // Facebook needs both an id and a url; every other button needs only its own field.
            imageFacebookNewRadio.visibility =
                if (!radio?.radio_facebook_id.isNullOrEmpty() && !radio?.radio_facebook_url.isNullOrEmpty()) View.VISIBLE else View.GONE
            imageWhatsappNewRadio.visibility = if (!radio?.radio_whatsapp.isNullOrEmpty()) View.VISIBLE else View.GONE
            imageInstagramNewRadio.visibility = if (!radio?.radio_instagram.isNullOrEmpty()) View.VISIBLE else View.GONE
            imageWebNewRadio.visibility = if (!radio?.radio_web.isNullOrEmpty()) View.VISIBLE else View.GONE
            imageYoutubeNewRadio.visibility = if (!radio?.radio_youtube.isNullOrEmpty()) View.VISIBLE else View.GONE
            cardTvNewRadio.visibility = if (!radio?.radio_video.isNullOrEmpty()) View.VISIBLE else View.GONE

            // Each click is handled by MainActivity, so the host must be MainActivity or the cast
            // throws.
            imageFacebookNewRadio.setOnClickListener { (requireActivity() as MainActivity).facebook_link() }
            imageWhatsappNewRadio.setOnClickListener { (requireActivity() as MainActivity).whatsapp_link() }
            imageInstagramNewRadio.setOnClickListener { (requireActivity() as MainActivity).instagram_link() }
            imageWebNewRadio.setOnClickListener { (requireActivity() as MainActivity).website_link() }
            imageYoutubeNewRadio.setOnClickListener { (requireActivity() as MainActivity).youtube_link() }
            cardTvNewRadio.setOnClickListener { (requireActivity() as MainActivity).changeVideo() }
            imageChat.setOnClickListener { (requireActivity() as MainActivity).changeChat() }
        }

        // Observing with viewLifecycleOwner ends at onDestroyView. LiveData hands the latest list
        // to a new view, so a recreated view is filled again.
        viewModel.progs.observe(viewLifecycleOwner) {
            // The whole list is replaced, so every page is rebound.
            adapter?.arrayProgs = it
            adapter?.notifyDataSetChanged()
            binding?.indicatorView?.apply {
                setSliderColor(Color.GRAY, Color.RED)
                setSliderWidth(resources.getDimension(R.dimen.indicator))
                setSliderHeight(resources.getDimension(R.dimen.indicator))
                setSlideMode(3)
                setIndicatorStyle(0)
                // The dot count matches the number of programmes.
                setPageSize(it.size)
                notifyDataChanged()
            }
            // onPageSelected may run before the list arrives, and showProg then finds nothing.
            // This call fills the text for the current page once data exists, using page 0 when
            // there is no pager.
            showProg(binding?.viewPager2NewRadio?.currentItem ?: 0)
        }

        // Programmes are requested only for a selected station (a positive id).
        val idSelect = PreferencesTelvaTro.getIdSelect(requireContext())
        // The id comes from preferences, not from radioModel. A value of 0 or less makes no
        // request.
        if (idSelect > 0) viewModel.getProgramas(idSelect)

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Listening only while resumed keeps the sensor off when the screen is not visible.
        gyroscopeObserver?.register(requireContext())
    }

    override fun onPause() {
        super.onPause()
        gyroscopeObserver?.unregister()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun showProg(position: Int) {
        // getOrNull returns null for a position past the list, for example while it is empty, and
        // the text is then left as it was.
        val prog = adapter?.arrayProgs?.getOrNull(position) ?: return
        binding?.textTitNewRadio?.text = prog.prog_titulo
        binding?.textDescNewRadio?.text = prog.prog_descripcion
    }

    fun setImageBitmap(bitmap: Bitmap) {
        // Passing the resources lets the drawable scale the bitmap for the screen density.
        binding?.root?.let { it.background = BitmapDrawable(it.resources, bitmap) }
    }

    fun setImageDraw(drawable: Drawable) {
        binding?.root?.background = drawable
    }

    /**
     * res must be a drawable resource id.
     */
    fun setImageDrawRes(res: Int) {
        binding?.root?.setBackgroundResource(res)
    }
}
