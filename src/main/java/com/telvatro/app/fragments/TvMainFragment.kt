/*
 * A TV screen fragment. onCreateView reads the RadioModel from the arguments, sets up a one-page
 * chat pager and wires the two tool buttons. onStart builds an ExoPlayer for the station's HLS
 * stream and starts it. onStop stops the player and drops it, so the player exists only between
 * onStart and onStop. play and pause set playWhenReady and swap the button icon to match.
 */
package com.telvatro.app.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.FragmentTvMainBinding

/**
 * The TV screen of MainActivity: the station's live video (radio_video) in its player, as
 * TvActivity plays it, with play/pause and full screen (TvActivity) in its tools, the chat in the
 * pager below and, at the top, the connected-users count that the chat keeps. MainActivity only
 * keeps a reference to it.
 */
class TvMainFragment : Fragment() {

    private var binding: FragmentTvMainBinding? = null
    private var radioModel: RadioModel? = null
    private var player: SimpleExoPlayer? = null

    companion object {
        private const val RADIO = "RADIO"

        fun newInstance(radio: RadioModel): TvMainFragment {
            val fragment = TvMainFragment()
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
        binding = FragmentTvMainBinding.inflate(inflater, container, false)
        // If there are no arguments or no parcel, radioModel stays null and onStart makes no
        // player.
        arguments?.let { radioModel = it.getParcelable(RADIO) }

        binding!!.apply {
            viewPager2Chat.adapter = object : FragmentStateAdapter(this@TvMainFragment) {
                // The pager has exactly one page, and each time the adapter asks it gets a new
                // FragmentChat.
                override fun getItemCount(): Int = 1
                override fun createFragment(position: Int): Fragment = FragmentChat()
            }
            toolsVideo.imagePlay.setOnClickListener {
                // A null player counts as not playing, so the tap goes to play().
                if (player?.playWhenReady == true) pause() else play()
            }
            // The host must be MainActivity; any other activity makes this cast throw.
            toolsVideo.imageFullscreen.setOnClickListener { (requireActivity() as MainActivity).changeTv() }
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // A station without a video gets no player.
        val url = radioModel?.radio_video
        if (url.isNullOrEmpty()) return
        // A new player is built on every start. Coming back after onStop therefore prepares the
        // stream again from the start.
        player = ExoPlayerFactory.newSimpleInstance(requireContext())
        binding?.playerviewTvMain?.setPlayer(player)
        // The user agent is built from the app name. Connect and read timeouts are both 30000 ms,
        // and false forbids redirects between http and https.
        val dataSourceFactory = DefaultHttpDataSourceFactory(
            Util.getUserAgent(requireContext(), getString(R.string.app_name)), 30000, 30000, false
        )
        // The URL must point to an HLS playlist, because only an HLS source is built here.
        player?.prepare(HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url)))
        play()
    }

    override fun onStop() {
        super.onStop()
        player?.stop()
        // Dropping the reference makes the next onStart build a new player.
        player = null
    }

    private fun play() {
        player?.playWhenReady = true
        binding?.toolsVideo?.imagePlay?.setImageResource(R.drawable.ic_pause_white)
    }

    private fun pause() {
        player?.playWhenReady = false
        binding?.toolsVideo?.imagePlay?.setImageResource(R.drawable.ic_play_white)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // play and pause use safe calls on binding, so once the view is gone they leave the views
        // alone.
        binding = null
    }
}
