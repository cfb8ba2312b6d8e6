/*
 * Binds PromotionalModel items to item_promotional rows. Each row's image is loaded from the
 * model's filepath through Coil's shared image loader. A tap anywhere on the row hands that row's
 * model to clickItem. The adapter holds the list by reference, so the owner changes it and then
 * calls a notify method.
 */
package com.telvatro.app.promotional

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.telvatro.app.R
import com.telvatro.app.databinding.ItemPromotionalBinding

class PromotionalListRvAdapter(
    var arrPromotional: ArrayList<PromotionalModel> = arrayListOf(),
    var clickItem: (model: PromotionalModel) -> Unit
) : RecyclerView.Adapter<PromotionalListRvAdapter.PromotionalViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionalViewHolder {
        return PromotionalViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_promotional, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // The count is read from the current list each time, so it follows the owner's changes
        // after a notify.
        return arrPromotional.size
    }

    override fun onBindViewHolder(holder: PromotionalViewHolder, position: Int) {
        holder.bind(arrPromotional[position])
    }

    inner class PromotionalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused each time the holder is recycled.
         */
        private val binding: ItemPromotionalBinding = ItemPromotionalBinding.bind(itemView)

        fun bind(promo: PromotionalModel) {
            val ivPromoImage = binding.ivPromoImage
            // The image request is queued and loads in the background, then sets the image on
            // ivPromoImage.
            Coil.imageLoader(ivPromoImage.context).enqueue(
                ImageRequest.Builder(ivPromoImage.context)
                    .data(promo.filepath)
                    .target(ivPromoImage)
                    .build()
            )
            // The listener is set again on every bind, so a recycled row reports the model it
            // currently shows.
            binding.root.setOnClickListener {
                clickItem.invoke(promo)
            }
        }
    }

}
