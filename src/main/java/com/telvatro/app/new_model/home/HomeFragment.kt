/*
 * Builds the home screen of a radio player from a RadioModel passed in its arguments: a swipeable
 * programme pager with a page indicator, a two-column news grid, a mini player and playback,
 * volume, timer and station-switch controls. onCreateView inflates the binding, creates both
 * adapters, wires the controls, starts the flow collectors in flowScopes and then asks the shared
 * view model to load news through an RSS parser. The collectors push news, programmes, the current
 * programme position, player status and now-playing data into the views. Station switching and the
 * timer go to MainActivity, while changeVolume shows a popup seek bar bound to the music stream.
 */
package com.telvatro.app.new_model.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import coil.load

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar
import com.labo.kaji.relativepopupwindow.RelativePopupWindow
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.FragmentHomeBinding
import com.telvatro.app.new_model.NewModelViewModel
import com.telvatro.app.noticias.NoticiaDetActivity
import com.telvatro.app.utilities.Log
import com.telvatro.app.utilities.SharedPref
import com.prof.rssparser.Parser

import kotlin.text.Charsets

class HomeFragment : Fragment() {

    /**
     * Scoped to the host activity, so this fragment reads and drives the same player state as the
     * activity and any other fragment using this view model.
     */
    private val viewModel by activityViewModels<NewModelViewModel>()
    /**
     * Default feed, used unless the radio argument carries its own non-null RSS URL.
     */
    private var urlRss: String = "https://feeds.example/feed/"

    /**
     * Set in onCreateView. Every later access goes through safe calls, except the popup anchor in
     * changeVolume.
     */
    var binding: FragmentHomeBinding? = null

    private var radioModel: RadioModel? = null

    var adapterProg: HomeProgAdapter? = null
    var adapterNot: HomeNotAdapter? = null

    companion object {
        val TAG: String = "HomeFragment"

        /**
         * Bundle key under which newInstance stores the RadioModel and onCreateView reads it back.
         */
        private const val RADIO = "RSS"
        /**
         * Without this factory, radioModel stays null, the default feed is fetched and the control
         * visibilities keep their layout defaults.
         */
        fun newInstance(radio: RadioModel): HomeFragment {
            val fragment = HomeFragment()
            val args = Bundle()
            args.putParcelable(RADIO, radio)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        arguments?.let {
            radioModel = it.getParcelable(RADIO)

            // Both checks are needed because radio_url_rss is nullable. Otherwise urlRss keeps its
            // default.
            if (radioModel != null && radioModel!!.radio_url_rss != null) {
                urlRss = radioModel!!.radio_url_rss!!
            }
        }

        adapterProg = HomeProgAdapter()
        // A tapped news item opens NoticiaDetActivity, passed as the NOT extra.
        adapterNot = HomeNotAdapter { not ->
            startActivity(
                Intent(requireContext(), NoticiaDetActivity::class.java)
                    .putExtra(NoticiaDetActivity.NOT, not)
            )
        }

        binding?.apply {

            // A non-empty multiradio list means several stations, so prev/next replace the timer
            // and volume buttons. With a null radioModel none of these visibilities are touched.
            if (radioModel != null) {
                if (radioModel!!.multiradio.isNotEmpty()) {
                    imageTimerHome.visibility = View.GONE
                    imageVolHome.visibility = View.GONE
                    imagePrevHome.visibility = View.VISIBLE
                    imageNextHome.visibility = View.VISIBLE
                } else {
                    imageTimerHome.visibility = View.VISIBLE
                    imageVolHome.visibility = View.VISIBLE
                    imagePrevHome.visibility = View.GONE
                    imageNextHome.visibility = View.GONE
                }
            }

            // The cast requires the host to be MainActivity, otherwise the tap throws
            // ClassCastException.
            imageNextHome.setOnClickListener {
                (requireActivity() as MainActivity).nextRadio()
            }

            imagePrevHome.setOnClickListener {
                (requireActivity() as MainActivity).prevRadio()
            }

            viewPager2ProgsHome.adapter = adapterProg
            recyclerNotHome.layoutManager = GridLayoutManager(requireContext(), 2)
            recyclerNotHome.adapter = adapterNot

            // The tap only sends a command. The icon changes later, when the playerStatus
            // collector sees the new status. Any status other than PLAY or PAUSE ignores the tap.
            buttonPlayPauseHome.setOnClickListener {
                when (viewModel.playerStatus.value) {
                    NewModelViewModel.PlayerStatus.PLAY -> viewModel.pause()
                    NewModelViewModel.PlayerStatus.PAUSE -> viewModel.play()
                    else -> {}
                }
            }

            imageVolHome.setOnClickListener {
                changeVolume()
            }

            imageTimerHome.setOnClickListener {
                (requireActivity() as MainActivity).openClock()
            }

            // Forwards pager events so the indicator follows both settled pages and in-between
            // drag offsets.
            viewPager2ProgsHome.registerOnPageChangeCallback(object:
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    indicatorProgsHome.onPageSelected(position)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    indicatorProgsHome.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            })

            // A TextView with marquee ellipsizing only scrolls while selected, so these lines let
            // long titles and artists scroll.
            textTitMinirepHome.isSelected = true
            textArtMinirepHome.isSelected = true
        }

        // Collectors are registered before the fetch is requested and only run while the view
        // lifecycle is at least STARTED.
        flowScopes()

        // Cache expiry is 8,640,000 ms, i.e. 2.4 hours. A new parser and fetch request are made
        // every time the view is created.
        Parser.Builder()
            .context(requireContext())
            .charset(Charsets.UTF_8)
            .cacheExpirationMillis(8640000L)
            .build()
            .let { parser ->
                viewModel.getNoticias(urlRss, parser)
            }

        return binding?.root
    }

    /**
     * Each collector runs in the view lifecycle scope, so it suspends below STARTED and is
     * cancelled when the view is destroyed.
     */
    private fun flowScopes() {

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.noticias.collect {
                when (it) {
                    is ResultData.Success -> {
                        // Assumes a Success always carries non-null data. The articles are copied
                        // into a new ArrayList and the whole grid is redrawn.
                        adapterNot?.arrayArticlesItem = ArrayList(it.data!!.articles)
                        adapterNot?.notifyDataSetChanged()
                    }
                    is ResultData.Error -> {
                        Log.e(TAG, "Error: ${it.error}")
                    }
                    // Loading and None leave whatever the grid already shows.
                    ResultData.Loading -> {}
                    ResultData.None -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.progs.collect {
                // After the list is replaced, the indicator is reconfigured so its page count
                // matches the adapter. For example, 5 programmes give a page size of 5, and a
                // missing adapter gives 0.
                adapterProg?.arrayProgs = it
                adapterProg?.notifyDataSetChanged()

                binding?.indicatorProgsHome?.apply {
                    setSliderColor(Color.GRAY, Color.RED)
                    setSliderWidth(resources.getDimension(R.dimen.indicator))
                    setSliderHeight(resources.getDimension(R.dimen.indicator))
                    setSlideMode(3)
                    setIndicatorStyle(0)
                    setPageSize(binding?.viewPager2ProgsHome?.adapter?.itemCount ?: 0)
                    notifyDataChanged()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.posProg.collect {
                // Ignores positions past the list. With 3 programmes, a position of 3 or more does
                // not move the pager.
                if (adapterProg != null && adapterProg!!.itemCount > it) {
                    binding?.viewPager2ProgsHome?.setCurrentItem(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.playerStatus.collect {
                when (it) {
                    NewModelViewModel.PlayerStatus.PLAY -> {
                        binding?.buttonPlayPauseHome?.setImageResource(R.drawable.boton_pausa)
                    }
                    NewModelViewModel.PlayerStatus.PAUSE -> {
                        binding?.buttonPlayPauseHome?.setImageResource(R.drawable.boton_play)
                    }
                    else -> {}
                }
            }
        }

        // Image sources are tried in order: bitmap, drawable, URL loaded by Coil, then resource
        // id. If all are null, the previous image stays.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.playData.collect {
                binding?.textTitMinirepHome?.text = it.title
                binding?.textArtMinirepHome?.text = it.art

                if (it.bitmap != null) {
                    binding?.imageMinirepHome?.setImageBitmap(it.bitmap)
                } else if (it.drawable != null) {
                    binding?.imageMinirepHome?.setImageDrawable(it.drawable)
                } else if (it.urlImage != null) {
                    binding?.imageMinirepHome?.let { imageView ->
                        imageView.load(it.urlImage)
                    }
                } else if (it.drawRes != null) {
                    binding?.imageMinirepHome?.setImageResource(it.drawRes!!)
                }
            }
        }
    }

    /**
     * Builds a fresh popup on every tap of the volume icon.
     */
    private fun changeVolume() {

        val sharedPref = SharedPref(requireContext())

        val mPopupWindow = RelativePopupWindow(requireContext())
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val customView: View = inflater.inflate(R.layout.lyt_volume, null)

        val imgMax: ImageView = customView.findViewById(R.id.img_volume_max)
        val imgMin: ImageView = customView.findViewById(R.id.img_volume_min)

        imgMax.setColorFilter(Color.BLACK)
        imgMin.setColorFilter(Color.BLACK)

        val volumeBar = customView.findViewById<View>(R.id.seek_bar_volume) as VerticalSeekBar
        val thumb = volumeBar.thumb
        // The saved first colour tints the thumb and the second colour tints the track.
        thumb.setColorFilter(sharedPref.firstColor, PorterDuff.Mode.SRC_IN)
        volumeBar.progressDrawable.setColorFilter(sharedPref.secondColor, PorterDuff.Mode.SRC_IN)

        val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The bar range equals the STREAM_MUSIC index range. For example, a max of 15 gives steps
        // 0..15, each mapping straight to a volume index.
        volumeBar.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Progress is set before the listener is attached, so showing the popup does not write the
        // volume back.
        volumeBar.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        volumeBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Every progress change is applied immediately, whether or not it came from the
                // user. Flag 0 asks for no system volume UI.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Focusable so the popup takes input, including the back key, while shown.
        mPopupWindow.isFocusable = true
        mPopupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mPopupWindow.contentView = customView
        // Anchored to the volume icon, which only exists when this was opened from that icon's
        // click.
        mPopupWindow.showOnAnchor(
            binding?.imageVolHome!!,
            1,
            0
        )
    }
}
