/*
 * Shows a list of RSS articles in a RecyclerView, where each row has the article image, loaded in
 * the background by Coil, and its title, and passes taps to the click callback. RecyclerView calls
 * onCreateViewHolder to inflate a row, then onBindViewHolder, which takes the article at that
 * position and fills the row through the holder's bind. getItemCount sets how many positions
 * exist.
 */
package com.telvatro.app.new_model.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.telvatro.app.R
import com.telvatro.app.databinding.ItemNotHomeBinding
import com.prof.rssparser.Article

class HomeNotAdapter (var arrayArticlesItem: ArrayList<Article> = ArrayList(), val click:(Article) -> Unit) : RecyclerView.Adapter<HomeNotAdapter.HomeNotViewHolder>() {

    inner class HomeNotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemNotHomeBinding.bind(itemView)

        fun bind(article: Article) {

            val imageItemNotHome = binding.imageItemNotHome
            Coil.imageLoader(imageItemNotHome.context).enqueue(
                ImageRequest.Builder(imageItemNotHome.context).data(article.image).target(imageItemNotHome).build()
            )

            binding.textTitNotHome.text = article.title

            // The listener is set again on each bind, so a reused row reports the article it shows
            // now and not the one it held before.
            binding.root.setOnClickListener {
                click(article)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeNotViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_not_home, parent, false)

        return HomeNotViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeNotViewHolder, position: Int) {
        val itemArticles = arrayArticlesItem[position]
        holder.bind(itemArticles)

    }

    override fun getItemCount(): Int {
        return arrayArticlesItem.size
    }

}
