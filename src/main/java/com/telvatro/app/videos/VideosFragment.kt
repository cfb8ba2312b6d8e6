package com.telvatro.app.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.telvatro.app.databinding.FragmentVideosBinding
import com.telvatro.app.utilities.Log
import com.telvatro.app.utilities.PreferencesTelvaTro

/**
 * The station's YouTube videos: a tapped video plays in the player above the list. In full screen
 * the list is hidden and the player fills the screen.
 */
class VideosFragment : Fragment() {

    private var binding: FragmentVideosBinding? = null
    private val viewModel: VideoViewModel by viewModels()
    private var adapter: VideoAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideosBinding.inflate(inflater, container, false)
        // The player view follows the view's lifecycle and is released with it.
        viewLifecycleOwner.lifecycle.addObserver(binding!!.youtubeVideos)

        adapter = VideoAdapter(
            image = { url, imageView -> imageView.load(url) },
            click = { video, position -> changeVideo(video.video_url, position) }
        )
        binding?.recyclerVideos?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerVideos?.adapter = adapter

        viewModel.videos.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's whole list.
            adapter?.arrayVideos = it
            adapter?.notifyDataSetChanged()
        }
        viewModel.error.observe(viewLifecycleOwner) {
            Log.e("VideosError", it.toString())
        }

        // Videos are requested only for a selected station (a positive id).
        val idSelect = PreferencesTelvaTro.getIdSelect(requireContext())
        if (idSelect > 0) viewModel.getVideos(idSelect)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is rebuilt in onCreateView, so the new view gets a fresh one.
        binding = null
    }

    /**
     * Plays the video with YouTube id [id] and marks row [pos] as the one playing.
     */
    private fun changeVideo(id: String, pos: Int) {
        // An empty id loads nothing but still marks the row.
        if (id.isNotEmpty()) {
            // The callback runs once the player is ready, or right away if it already is.
            binding?.youtubeVideos?.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.loadVideo(id, 0f)
                }
            })
        }
        // At most one row is marked. A position outside the list clears them all.
        adapter?.arrayVideos?.forEachIndexed { index, video ->
            video.isPlaying = index == pos
        }
        adapter?.notifyDataSetChanged()
    }

    fun setFullScreen(fullScreen: Boolean) {
        // Full screen uses the same layout as picture-in-picture.
        if (fullScreen) hideViews(false) else showViews()
    }

    fun exitFullVideo() {
        setFullScreen(false)
    }

    /**
     * Leaves only the player, filling the screen, in landscape and in picture-in-picture alike.
     */
    fun hideViews(isPIP: Boolean) {
        binding?.recyclerVideos?.visibility = View.GONE
        binding?.youtubeVideos?.matchParent()
    }

    fun showViews() {
        binding?.recyclerVideos?.visibility = View.VISIBLE
        binding?.youtubeVideos?.wrapContent()
    }
}
