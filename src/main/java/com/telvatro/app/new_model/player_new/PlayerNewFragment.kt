/*
 * Builds the now-playing screen for one radio: title and artist, artwork on a gyroscope-driven
 * panorama image, a podcast list, play/pause, previous/next, timer, volume and social-link
 * buttons. The radio arrives as a parcelable argument, and onCreateView sets which buttons are
 * visible from its fields. onCreateView also wires clicks to the host MainActivity and requests
 * podcasts for the stored selected id. flowScopes then collects three flows from the
 * activity-scoped NewModelViewModel (podcast list, player status, playing data) and pushes each
 * emission into the views. The gyroscope observer is registered on resume and unregistered on
 * pause, and it is also unregistered and re-registered around every artwork change.
 */
package com.telvatro.app.new_model.player_new

import android.content.Context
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
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.gjiazhe.panoramaimageview.GyroscopeObserver
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar
import com.labo.kaji.relativepopupwindow.RelativePopupWindow
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.FragmentPlayerNewBinding
import com.telvatro.app.new_model.NewModelViewModel
import com.telvatro.app.utilities.Log
import com.telvatro.app.utilities.PreferencesTelvaTro
import com.telvatro.app.utilities.SharedPref

class PlayerNewFragment : Fragment() {

    /**
     * Scoped to the activity, so playback state and track data come from the same instance the
     * host activity drives.
     */
    private val viewModel: NewModelViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; most accesses use safe calls, but onCreateView and changeVolume
     * use non-null assertions on it.
     */
    private var binding: FragmentPlayerNewBinding? = null

    /**
     * Fed by the podcast flow; tapping an item passes the podcast to MainActivity.playPodcast.
     */
    private var adapterPodcast: PlayerNewPodcastAdapter? = null

    private var gyroscopeObserver: GyroscopeObserver? = null

    /**
     * Stays null if the fragment is built without newInstance, and then every social button is
     * hidden.
     */
    private var radioModel: RadioModel? = null

    companion object {
        val TAG = "PlayerNewFragment"

        /**
         * Bundle key shared by newInstance (write) and onCreateView (read); both must use the same
         * constant.
         */
        private const val RADIO = "RSS"

        /**
         * Puts the radio in the fragment arguments rather than a field, so it is still there when
         * the framework recreates the fragment.
         */
        fun newInstance(radio: RadioModel): PlayerNewFragment {
            val fragment = PlayerNewFragment()
            val args = Bundle()
            args.putParcelable(RADIO, radio)
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPlayerNewBinding.inflate(inflater, container, false)
        // With no arguments, radioModel stays null and the null branches below apply.
        arguments?.let { radioModel = it.getParcelable(RADIO) }

        // Every click handler here casts the host to MainActivity, so hosting this fragment in any
        // other activity throws ClassCastException on the first tap.
        adapterPodcast = PlayerNewPodcastAdapter { podcast ->
            (requireActivity() as MainActivity).playPodcast(podcast)
        }

        binding?.layoutPlayerNew?.imageVolPlayer?.setOnClickListener { changeVolume() }

        binding?.layoutPlayerNew?.imageTimerPlayer?.setOnClickListener {
            (requireActivity() as MainActivity).openClock()
        }

        binding?.layoutPlayerNew?.recyclerPodcastPlayerNew?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapterPodcast
        }

        // The non-null assertion holds because binding was assigned a few lines above.
        binding!!.layoutPlayerNew.apply {

            // Copying to a local val lets the compiler smart-cast it after the null check.
            val radio = radioModel

            if (radio != null) {

                // A multi-station radio swaps the controls: for example, a multiradio list of
                // three entries shows prev/next and hides timer/volume. An empty list does the
                // opposite. When radio is null, the layout's default visibility is kept.
                if (radio.multiradio.isNotEmpty()) {

                    imageTimerPlayer.visibility = View.GONE
                    imageVolPlayer.visibility = View.GONE
                    imagePrevPlayer.visibility = View.VISIBLE
                    imageNextPlayer.visibility = View.VISIBLE

                } else {

                    imageTimerPlayer.visibility = View.VISIBLE
                    imageVolPlayer.visibility = View.VISIBLE
                    imagePrevPlayer.visibility = View.GONE
                    imageNextPlayer.visibility = View.GONE

                }
            }

            imageNextPlayer.setOnClickListener {
                (requireActivity() as MainActivity).nextRadio()
            }

            imagePrevPlayer.setOnClickListener {
                (requireActivity() as MainActivity).prevRadio()
            }

            // Selection is what lets marquee ellipsizing scroll long titles and artist names.
            textTitPlayerNew.isSelected = true
            textArtPlayerNew.isSelected = true

            if (radio != null) {

                // Facebook needs both the id and the url to be non-empty; the other buttons each
                // depend on a single field.
                if (!radio.radio_facebook_id.isNullOrEmpty() && !radio.radio_facebook_url.isNullOrEmpty()) {
                    buttonFacePlayerNew.visibility = View.VISIBLE
                } else {
                    buttonFacePlayerNew.visibility = View.GONE
                }

                if (!radio.radio_whatsapp.isNullOrEmpty()) {
                    buttonWhatsPlayerNew.visibility = View.VISIBLE
                } else {
                    buttonWhatsPlayerNew.visibility = View.GONE
                }

                if (!radio.radio_instagram.isNullOrEmpty()) {
                    buttonInstaPlayerNew.visibility = View.VISIBLE
                } else {
                    buttonInstaPlayerNew.visibility = View.GONE
                }

                if (!radio.radio_web.isNullOrEmpty()) {
                    buttonWebPlayerNew.visibility = View.VISIBLE
                } else {
                    buttonWebPlayerNew.visibility = View.GONE
                }

                if (!radio.radio_youtube.isNullOrEmpty()) {
                    buttonYouPlayerNew.visibility = View.VISIBLE
                } else {
                    buttonYouPlayerNew.visibility = View.GONE
                }

                // The TV button depends on radio_video and calls MainActivity.changeVideo when
                // tapped.
                if (!radio.radio_video.isNullOrEmpty()) {
                    buttonTvPlayerNew.visibility = View.VISIBLE
                } else {
                    buttonTvPlayerNew.visibility = View.GONE
                }

            } else {

                buttonFacePlayerNew.visibility = View.GONE
                buttonWhatsPlayerNew.visibility = View.GONE
                buttonInstaPlayerNew.visibility = View.GONE
                buttonWebPlayerNew.visibility = View.GONE
                buttonYouPlayerNew.visibility = View.GONE
                buttonTvPlayerNew.visibility = View.GONE

            }

            // Reads the status at tap time. A status other than PLAY or PAUSE falls into the else
            // branch, so the tap does nothing.
            buttonPlayPausePlayer.setOnClickListener {
                when (viewModel.playerStatus.value) {
                    NewModelViewModel.PlayerStatus.PLAY -> viewModel.pause()
                    NewModelViewModel.PlayerStatus.PAUSE -> viewModel.play()
                    else -> {}
                }
            }

            buttonFacePlayerNew.setOnClickListener { (requireActivity() as MainActivity).facebook_link() }

            buttonWhatsPlayerNew.setOnClickListener { (requireActivity() as MainActivity).whatsapp_link() }

            buttonInstaPlayerNew.setOnClickListener { (requireActivity() as MainActivity).instagram_link() }

            buttonWebPlayerNew.setOnClickListener { (requireActivity() as MainActivity).website_link() }

            buttonYouPlayerNew.setOnClickListener { (requireActivity() as MainActivity).youtube_link() }

            buttonTvPlayerNew.setOnClickListener { (requireActivity() as MainActivity).changeVideo() }

        }

        gyroscopeObserver = GyroscopeObserver()
        // Math.PI / 9 radians is 20 degrees of device tilt.
        gyroscopeObserver?.setMaxRotateRadian(Math.PI / 9)

        binding?.panoramaImagePlayerNew?.setGyroscopeObserver(gyroscopeObserver)

        // An id of zero or below means no podcast request is made, so the list stays empty.
        val idRadio = PreferencesTelvaTro.getIdSelect(requireContext())

        if (idRadio > 0) viewModel.getPodcast(idRadio)

        flowScopes()

        return binding?.root
    }

    // The gyroscope is listened to only while the screen is shown.
    override fun onResume() {
        super.onResume()
        gyroscopeObserver?.register(requireContext())
    }

    override fun onPause() {
        super.onPause()
        gyroscopeObserver?.unregister()
    }

    private fun flowScopes() {

        // Tied to the view lifecycle: collection suspends below STARTED and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.podcast.collect {

                when (it) {
                    is ResultData.Success -> {
                        // A Success carrying null data throws here; the list is replaced whole and
                        // fully redrawn.
                        adapterPodcast?.arrayPodcast = it.data!!
                        adapterPodcast?.notifyDataSetChanged()
                    }
                    is ResultData.Error -> {
                        Log.e("PodcastError", it.error.toString())
                    }
                    ResultData.Loading -> {}
                    ResultData.None -> {}
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.playerStatus.collect {

                // The button shows the action a tap will perform: a pause icon while playing, a
                // play icon while paused.
                when (it) {
                    NewModelViewModel.PlayerStatus.PLAY -> {
                        binding?.layoutPlayerNew?.buttonPlayPausePlayer?.setImageResource(R.drawable.boton_pausa)
                    }
                    NewModelViewModel.PlayerStatus.PAUSE -> {
                        binding?.layoutPlayerNew?.buttonPlayPausePlayer?.setImageResource(R.drawable.boton_play)
                    }
                    else -> {}
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.playData.collect {
                // Observation stops while the image is swapped and is registered again after,
                // whatever source set the image.
                gyroscopeObserver?.unregister()

                binding?.layoutPlayerNew?.textTitPlayerNew?.text = it.title
                binding?.layoutPlayerNew?.textArtPlayerNew?.text = it.art

                // Sources are checked in order bitmap, drawable, URL (loaded by Coil), resource
                // id, and the first non-null one wins. For example, with both bitmap and urlImage
                // set, only the bitmap is shown. If all four are null, the previous image stays.
                when {
                    it.bitmap != null -> {
                        binding?.panoramaImagePlayerNew?.setImageBitmap(it.bitmap)
                    }
                    it.drawable != null -> {
                        binding?.panoramaImagePlayerNew?.setImageDrawable(it.drawable)
                    }
                    it.urlImage != null -> {
                        binding?.panoramaImagePlayerNew?.load(it.urlImage)
                    }
                    it.drawRes != null -> {
                        binding?.panoramaImagePlayerNew?.setImageResource(it.drawRes!!)
                    }
                }

                gyroscopeObserver?.register(requireContext())

            }
        }
    }

    /**
     * Builds a new volume popup on every tap of the volume icon, coloured from the colours stored
     * in SharedPref.
     */
    private fun changeVolume() {
        val sharedPref = SharedPref(requireContext())
        val window = RelativePopupWindow(requireContext())
        val inflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.lyt_volume, null)
        val img_volume_max: ImageView = view.findViewById(R.id.img_volume_max)
        val img_volume_min: ImageView = view.findViewById(R.id.img_volume_min)

        img_volume_max.setColorFilter(Color.BLACK)
        img_volume_min.setColorFilter(Color.BLACK)

        val seekBarVol: VerticalSeekBar = view.findViewById(R.id.seek_bar_volume)

        seekBarVol.thumb.setColorFilter(sharedPref.firstColor, PorterDuff.Mode.SRC_IN)
        seekBarVol.progressDrawable.setColorFilter(sharedPref.secondColor, PorterDuff.Mode.SRC_IN)

        val audioManager =
            this.requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Seek bar positions map one to one onto STREAM_MUSIC volume steps; for example, a stream
        // maximum of 15 gives progress 0 to 15, starting at the current level.
        seekBarVol.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        seekBarVol.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        seekBarVol.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Applies every change directly, and flags 0 suppresses the system volume UI.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        // Focusable so the popup receives touch and key input while it is shown.
        window.isFocusable = true
        window.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        window.contentView = view

        // The assertion relies on the binding, which exists because this method is only reached
        // from the volume icon's own click listener.
        window.showOnAnchor(binding?.layoutPlayerNew?.imageVolPlayer!!, 1, 0)
    }

}
