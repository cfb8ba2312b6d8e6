/*
 * Feeds a list of SlideModel items to a RecyclerView, inflating item_slide for each row and
 * loading the slide's image from a fixed base path joined with slide_foto. Tapping a row hands
 * that row's SlideModel to the clickSlide callback supplied by the owner.
 */
package com.telvatro.app.slides

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.telvatro.app.R
import com.telvatro.app.databinding.ItemSlideBinding

class SlideAdapter(
    var arraySlides: ArrayList<SlideModel> = ArrayList(),
    val clickSlide: (slide: SlideModel) -> Unit
) : RecyclerView.Adapter<SlideAdapter.SlideViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
        return SlideViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_slide, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) =
        holder.bind(arraySlides[position])

    override fun getItemCount(): Int = arraySlides.size

    inner class SlideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemSlideBinding.bind(itemView)

        fun bind(slide: SlideModel) {
            binding.apply {
                imageItemSlide.load("https://slides.example/panelradiotv/server/public/${slide.slide_foto}")
                // The listener is set again on each bind, so a recycled view reports the slide it
                // currently shows.
                root.setOnClickListener {
                    clickSlide(slide)
                }
            }
        }

    }

}
