/*
 * Feeds a RecyclerView with podcast entries, one image tile per entry. onCreateViewHolder inflates
 * the tile, and onBindViewHolder passes the entry at that position to the holder's bind. bind
 * starts the image load through Coil and wires a tap to the clickItem callback. arrayPodcast is a
 * public var, and nothing here calls a notify method, so whoever swaps or edits the list must
 * notify the adapter for the view to refresh.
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
import com.telvatro.app.podcast.PodcastModel

class PodcastInitAdapter(
    var arrayPodcast: ArrayList<PodcastModel> = ArrayList(),
    val clickItem: (PodcastModel) -> Unit,
) : RecyclerView.Adapter<PodcastInitAdapter.PodcastInitViewHolder>() {

    inner class PodcastInitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemImageBinding.bind(itemView)
        fun bind(p: PodcastModel) {
            binding.imageItemImage.let { imageView ->
                val imageUrl = "https://api.example/panelradiotv/server/public/" + p.pod_imagen
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(imageUrl)
                    .target(imageView)
                    .build()
                // enqueue returns at once; Coil loads the image in the background and sets it on
                // the view when done.
                imageLoader.enqueue(request)
            }
            // The listener is set again on every bind, so a recycled holder reports the entry it
            // now shows, not an earlier one.
            binding.root.setOnClickListener {
                clickItem.invoke(p)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodcastInitViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
        return PodcastInitViewHolder(view)
    }

    override fun onBindViewHolder(holder: PodcastInitViewHolder, position: Int) {
        holder.bind(arrayPodcast[position])
    }

    /**
     * The count follows whatever list is assigned, so an empty list shows no tiles.
     */
    override fun getItemCount() = arrayPodcast.size
}
