/*
 * Feeds a RecyclerView with video entries, one thumbnail tile each. onCreateViewHolder inflates
 * the row, onBindViewHolder hands the entry at that position to bind, and bind queues a Coil load
 * of the thumbnail and routes taps to clickItem. arrayVideo is a public var and is never copied
 * here, so changes to it reach the screen only after the caller notifies the adapter.
 */
package com.telvatro.app.new_m.init

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.telvatro.app.R
import com.telvatro.app.databinding.ItemImageBinding
import com.telvatro.app.videos.VideoModel

class VideoInitAdapter(
    var arrayVideo: ArrayList<VideoModel> = ArrayList(),
    val clickItem: (VideoModel) -> Unit,
) : RecyclerView.Adapter<VideoInitAdapter.VideoInitViewHolder>() {

    inner class VideoInitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemImageBinding.bind(itemView)

        fun bind(v: VideoModel) {
            binding.imageItemImage.let { imageView ->
                val imageUrl = v.thumbnail_url
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(imageUrl)
                    .target(imageView)
                    .build()
                // The load runs in the background, and the view stays as it was until the image
                // arrives.
                imageLoader.enqueue(request)
            }
            // Rebinding replaces the listener, so taps always pass the video currently bound to
            // this holder.
            binding.root.setOnClickListener {
                clickItem.invoke(v)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoInitViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_ranking_list, parent, false)
        return VideoInitViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoInitViewHolder, position: Int) {
        // position is taken to be within 0 until getItemCount(), which tracks arrayVideo.size.
        holder.bind(arrayVideo[position])
    }

    override fun getItemCount() = arrayVideo.size
}
