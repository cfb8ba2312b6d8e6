/*
 * Shows RSS articles as item_image_max rows, with each image loaded by Coil from the article's
 * image field. Tapping a row passes its Article to clickItem. Callers that change arrayNot must
 * notify the adapter themselves.
 */
package com.telvatro.app.new_m.init

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.telvatro.app.R
import com.telvatro.app.databinding.ItemImageMaxBinding
import com.prof.rssparser.Article

class NoticiaInitAdapter(var arrayNot: ArrayList<Article> = ArrayList(), var clickItem: (Article) -> Unit) : RecyclerView.Adapter<NoticiaInitAdapter.NoticiaInitViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticiaInitViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return NoticiaInitViewHolder(inflater.inflate(R.layout.item_image_max, parent, false))
    }

    override fun onBindViewHolder(holder: NoticiaInitViewHolder, position: Int) {
        val noticia = arrayNot[position]
        holder.bind(noticia)
    }

    override fun getItemCount() = arrayNot.size


    inner class NoticiaInitViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemImageMaxBinding.bind(view)
        fun bind(a: Article) {
            binding.apply {
                imageItemImageMax.load(a.image)
            }
            // The listener is set again on every bind, so a recycled row reports its current
            // article rather than an earlier one.
            binding.root.setOnClickListener {
                clickItem(a)
            }
        }
    }
}
