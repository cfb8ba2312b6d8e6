/*
 * Lists radios with their album art, keeping a cached bitmap for each position in arrayBitmap,
 * which runs alongside arrayMultiradio. When a row has no bitmap yet, the image callback gets the
 * radio's image string and the row's ImageView so the caller can load it. The caller later pushes
 * the finished bitmap through updateBitmapAtPosition, which rebinds just that row. clearBitmaps
 * empties every slot, so the next bind asks for images again.
 */
package com.telvatro.app.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.databinding.ItemMultiradioBinding

class MultiradioAdapter(
    var arrayMultiradio: ArrayList<RadioModel.Multiradio> = arrayListOf(),
    var arrayBitmap: ArrayList<Bitmap?> = arrayListOf(),
    val image: (String, ImageView) -> Unit
) : RecyclerView.Adapter<MultiradioAdapter.MultiradioViewHolder>() {

    init {
        // One empty bitmap slot per radio
        for (multiradio in arrayMultiradio) {
            arrayBitmap.add(null)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiradioViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_multiradio, parent, false)
        return MultiradioViewHolder(view)
    }

    override fun onBindViewHolder(holder: MultiradioViewHolder, position: Int) {
        val item = arrayMultiradio[position]
        // arrayBitmap needs at least as many entries as arrayMultiradio has items, or this index
        // throws.
        val bitmap = arrayBitmap[position]
        holder.bind(item, bitmap)
    }

    override fun getItemCount() = arrayMultiradio.size

    /**
     * pos must be a valid index into arrayBitmap. The set replaces that slot and does not append.
     */
    fun updateBitmapAtPosition(pos: Int, image: Bitmap) {
        arrayBitmap[pos] = image
        notifyItemChanged(pos)
    }

    fun clearBitmaps() {
        for (i in 0 until arrayBitmap.size) {
            arrayBitmap[i] = null
        }
        notifyDataSetChanged()
    }


    inner class MultiradioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemMultiradioBinding.bind(itemView)

        fun bind(multiradio: RadioModel.Multiradio, bitmap: Bitmap?){
            if (bitmap == null) {

                // When both the bitmap and multiradio_imagen are null, the ImageView keeps
                // whatever it showed before.
                multiradio.multiradio_imagen?.let { image.invoke(it, binding.albumArt) }
            } else {
                binding.albumArt.setImageBitmap(bitmap)
            }

        }
    }

}
