/*
 * Shows a list of VideoModel items in a RecyclerView. Each row gets its title and author, and the
 * image callback receives the thumbnail URL and the target view so it can load the image. Taps are
 * passed back through the click callback. Rows whose model has isPlaying set show a play overlay.
 */
package com.telvatro.app.videos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telvatro.app.R
import com.telvatro.app.databinding.ItemVideosBinding

class VideoAdapter(
    var arrayVideos: ArrayList<VideoModel> = arrayListOf(),
    val image: (String?, ImageView) -> Unit,
    val click: (VideoModel, Int) -> Unit) : RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_videos, parent, false)
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(arrayVideos[position], position)
    }

    override fun getItemCount(): Int = arrayVideos.size
    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemVideosBinding = ItemVideosBinding.bind(itemView)

        fun bind(videoModel: VideoModel, position: Int) {

            binding.textTitleVideos.text = videoModel.title
            binding.textAutorVideos.text = videoModel.author_name
            image(videoModel.thumbnail_url, binding.imageItemVideo)

            binding.root.setOnClickListener {
                // Passes the position captured at bind time, together with that row's model.
                click(videoModel, position)
            }
            // Both views are set on every bind, shown or gone, because recycled holders would
            // otherwise keep an earlier row's overlay.
            binding.imagePlayVideo.visibility = if (videoModel.isPlaying) View.VISIBLE else View.GONE
            binding.viewItemVideo.visibility = if (videoModel.isPlaying) View.VISIBLE else View.GONE
        }
    }
}
