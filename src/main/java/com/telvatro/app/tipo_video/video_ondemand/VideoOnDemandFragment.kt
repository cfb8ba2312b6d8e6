/*
 * Hosts a YouTube player above a list of on-demand videos for an id passed in the arguments.
 * newInstance stores the id. onCreateView builds the views, starts collecting the view model's
 * musica flow, creates the adapter and asks the view model to load items for that id. When a
 * Success result arrives, the first item is marked as playing and loaded into the player. Tapping
 * a row calls changeVideo, which plays that item's musica_url as a YouTube video id and moves the
 * isPlaying flag to the tapped row; the adapter reads these flags from its arrayMusica list.
 */
package com.telvatro.app.tipo_video.video_ondemand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.databinding.FragmentVideosBinding
import com.telvatro.app.utilities.Log

class VideoOnDemandFragment : Fragment() {

    /**
     * Set in onCreateView, and always accessed with safe calls after that.
     */
    private var binding: FragmentVideosBinding? = null

    companion object {
        val TAG = "VideoOnDemandFragment"
        private const val ID = "ID"
        /**
         * The id goes in the arguments Bundle rather than a field, so it is still there when the
         * system recreates the fragment.
         */
        fun newInstance(id: Int): VideoOnDemandFragment {
            val fragment: VideoOnDemandFragment = VideoOnDemandFragment()
            val args = Bundle()
            args.putInt(ID, id)
            fragment.setArguments(args)
            return fragment
        }
    }

    private val viewModel: VideoOnDemandVM by viewModels()
    var adapter: VideoOnDemandAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideosBinding.inflate(inflater, container, false)
        // The player follows the view's lifecycle and is released with it.
        viewLifecycleOwner.lifecycle.addObserver(binding!!.youtubeVideos)
        // The collector is launched before the load request, but it only runs once the lifecycle
        // reaches STARTED.
        flowScopes()
        // If the argument is missing, the id falls back to 0.
        val id = arguments?.getInt(ID, 0) ?: 0
        // Starts with an empty list; the flow collector fills it later.
        adapter = VideoOnDemandAdapter { v, position ->
            changeVideo(v.musica_url, position)
        }
        binding?.recyclerVideos?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerVideos?.adapter = adapter
        viewModel.getMusica(id)
        return binding?.root
    }

    private fun flowScopes() {
        lifecycleScope.launchWhenStarted {
            viewModel.musica.collect {
                when (it) {
                    is ResultData.Success -> {
                        // If the list is empty, nothing is loaded into the player, and the adapter
                        // is still given the empty list.
                        if (it.data.isNotEmpty()) {
                            // changeVideo's flag loop runs over the list the adapter still holds,
                            // so the new list's first item is flagged here directly before the
                            // list is assigned.
                            it.data[0].isPlaying = true
                            changeVideo(it.data[0].musica_url, 0)
                        }
                        adapter?.arrayMusica = it.data
                        // A full refresh is used because the whole list was replaced.
                        adapter?.notifyDataSetChanged()
                    }

                    is ResultData.Error -> {
                        // Errors are only logged, and the list keeps its previous contents.
                        android.util.Log.e("VideoOnDemandError", it.error.toString())
                    }

                    // Loading and None do nothing; they are listed so the when covers every result
                    // type.
                    ResultData.Loading -> {}
                    ResultData.None -> {}
                }
            }
        }
    }

    fun changeVideo(id: String, pos: Int) {
        // If the id is empty, the player is left alone, but the highlight below still moves to
        // pos.
        if (id.isNotEmpty()) {
            binding?.youtubeVideos?.getYouTubePlayerWhenReady(
                object : YouTubePlayerCallback {
                    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                        Log.e("ErrorVideoID2", id)
                        // Plays from the start, at 0 seconds.
                        youTubePlayer.loadVideo(id, 0f)
                    }
                }
            )
        }

        // For example, with pos 2 and four items, the flags become false, false, true, false.
        adapter?.arrayMusica?.forEachIndexed { index, musica ->
            musica.isPlaying = index == pos
        }
        // A full refresh redraws both the old and the new highlighted rows, and rebinds the
        // positions captured by click listeners.
        adapter?.notifyDataSetChanged()
    }
}
