/*
 * Shows a list of VideoOnDemandModel items as rows with an image, a title and a description, and
 * reports row taps through the clickPlay callback. onCreateViewHolder inflates each row, and
 * onBindViewHolder looks up the item by position and passes it to MusicaViewHolder.bind, which
 * fills the views. The row display depends on the public arrayMusica list and each item's
 * isPlaying flag, so code that replaces the list or changes the flags must call a notify method
 * before rows redraw.
 */
package com.telvatro.app.tipo_video.video_ondemand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.telvatro.app.R
import com.telvatro.app.databinding.ItemMusica2Binding

class VideoOnDemandAdapter(
    var arrayMusica: ArrayList<VideoOnDemandModel> = arrayListOf(),
    val clickPlay: (musica: VideoOnDemandModel, position: Int) -> Unit
) : RecyclerView.Adapter<VideoOnDemandAdapter.MusicaViewHolder>() {

    inner class MusicaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemMusica2Binding.bind(itemView)

        fun bind(p: VideoOnDemandModel, pos: Int) {
            val imageItemMusica = binding.imageItemMusica
            // Loads the image asynchronously straight into the ImageView, using musica_imagen
            // appended to a fixed base path.
            Coil.imageLoader(imageItemMusica.context).enqueue(
                ImageRequest.Builder(imageItemMusica.context)
                    .data("https://panel.example/panelradiotv/server/public/" + p.musica_imagen)
                    .target(imageItemMusica)
                    .build()
            )
            binding.textTitItemMusica.text = p.musica_titulo
            binding.textDesItemMusica.text = p.musica_desc
            binding.root.setOnClickListener {
                // The listener keeps the position from bind time, so it stays correct only while
                // each list change triggers a rebind.
                clickPlay(p, pos)
            }
            // The play icon and overlay appear only on the playing item and are set to GONE
            // otherwise, so a recycled row does not keep an old indicator.
            binding.imagePlayVideo.visibility = if (p.isPlaying) View.VISIBLE else View.GONE
            binding.viewItemVideo.visibility = if (p.isPlaying) View.VISIBLE else View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicaViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_musica_2,
            parent,
            false
        )
        return MusicaViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MusicaViewHolder, position: Int) {
        val musica: VideoOnDemandModel = arrayMusica[position]
        holder.bind(musica, position)
    }

    override fun getItemCount(): Int {
        return arrayMusica.size
    }

}
