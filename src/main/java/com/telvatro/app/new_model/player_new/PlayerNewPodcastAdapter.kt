/*
 * Lists podcast episodes in a RecyclerView, where each row shows the episode image, title and
 * description, plus a play button that hands the episode to clickPlay. onCreateViewHolder inflates
 * item_podcast_new, and onBindViewHolder takes the PodcastModel at that position from arrayPodcast
 * and fills the row through the holder's bind. getItemCount returns that list's size.
 */
package com.telvatro.app.new_model.player_new

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.telvatro.app.R
import com.telvatro.app.databinding.ItemPodcastNewBinding
import com.telvatro.app.podcast.PodcastModel

class PlayerNewPodcastAdapter(
    var arrayPodcast: ArrayList<PodcastModel> = ArrayList(),
    val clickPlay: (PodcastModel) -> Unit
) : RecyclerView.Adapter<PlayerNewPodcastAdapter.PlayerNewPodcastViewHolder>() {

    inner class PlayerNewPodcastViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemPodcastNewBinding.bind(itemView)

        fun bind(p: PodcastModel) {
            val imageItemPodcast = binding.imageItemPodcast
            // pod_imagen is appended to the fixed server base, so it is read as a path relative to
            // that base.
            val url = "https://media.radio-panel.example/panelradiotv/server/public/" + p.pod_imagen
            Coil.imageLoader(imageItemPodcast.context).enqueue(
                ImageRequest.Builder(imageItemPodcast.context).data(url).target(imageItemPodcast).build()
            )

            binding.textTitItemPodcast.text = p.pod_titulo
            binding.textDesItemPodcast.text = p.pod_desc

            // Only the play icon reacts to taps, not the whole row. The listener is reset on each
            // bind, so a reused row plays the episode it shows now.
            binding.imagePlayItemPodcast.setOnClickListener {
                clickPlay(p)
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerNewPodcastViewHolder {
        val view =  LayoutInflater.from(parent.context)
            .inflate(R.layout.item_podcast_new, parent, false)

        return PlayerNewPodcastViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlayerNewPodcastViewHolder, position: Int) {
        val itemPodcast = arrayPodcast[position]
        holder.bind(itemPodcast)

    }

    override fun getItemCount(): Int {
        return arrayPodcast.size
    }
}
