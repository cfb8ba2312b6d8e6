/*
 * Shows a list of RSS articles in a RecyclerView, one row per article, and hands a tapped article
 * back to the caller through the click lambda. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder passes the article at that position to its holder, which fills in the title,
 * image, formatted date and one category.
 */
package com.telvatro.app.noticias

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.telvatro.app.R
import com.telvatro.app.databinding.ItemNoticiasBinding
import com.telvatro.app.parseDate
import com.prof.rssparser.Article
import kotlin.random.Random

/**
 * Every bind and item count reads arrayRssItem directly, so after replacing or editing the list
 * the caller must notify the adapter before the rows redraw.
 */
class NoticiaAdapter (
    var arrayRssItem : ArrayList<Article> = arrayListOf(),
    val click : (Article) -> Unit
        )
    : RecyclerView.Adapter<NoticiaAdapter.NoticiaViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticiaViewHolder =
      NoticiaViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_noticias, parent, false))


    override fun onBindViewHolder(holder: NoticiaViewHolder, position: Int) =
        holder.bind(arrayRssItem[position])


    override fun getItemCount(): Int = arrayRssItem.size

    inner class NoticiaViewHolder(view:View): RecyclerView.ViewHolder(view){
        private val binding = ItemNoticiasBinding.bind(view)
        /**
         * Holders are recycled, so the date and category are reset to "" when absent; otherwise
         * they would keep the previous article's values.
         */
        fun bind(rssItem : Article) = with(binding){
            textTitItemNot.text = rssItem.title
            Log.e("Image", rssItem.image.toString())
            imageItemNot.load(rssItem.image)
            if(rssItem.pubDate != null)
                text2ItemNot.text = parseDate(rssItem.pubDate.toString())
            else text2ItemNot.text = ""

            // When there are several categories, one is picked at random on each bind. With 3
            // categories the index is 0, 1 or 2, because the upper bound is exclusive, so a
            // rebound row can show a different category.
            if(rssItem.categories.isNotEmpty()){
                text3ItemNot.text = if(rssItem.categories.size > 1)
                    rssItem.categories.get(
                        Random.nextInt(0, rssItem.categories.size)
                    )
                else rssItem.categories[0]
            } else text3ItemNot.text = ""
            // The listener is set again on each bind so that it captures the article now shown,
            // not one from an earlier position.
            root.setOnClickListener(
                {
                    click(rssItem)
                }
            )
        }
    }




}
