/*
 * Shows podcasts as numbered ranking rows. The adapter inflates item_ranking for each row, and the
 * view holder fills in the title, the description, a cover image and a position. Coil loads the
 * cover from a fixed base address plus the podcast's image name. A tap on the row passes that
 * podcast to clickItem.
 */
package com.telvatro.app.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.telvatro.app.R
import com.telvatro.app.databinding.ItemRankingBinding
import com.telvatro.app.podcast.PodcastModel

class RankingMainAdapter(
    var pods:ArrayList<PodcastModel> = ArrayList(),
    val clickItem:(PodcastModel)->Unit
): RecyclerView.Adapter<RankingMainAdapter.RankingMainViewHolder>() {

    inner class RankingMainViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        private val binding = ItemRankingBinding.bind(itemView)
        fun bind(p:PodcastModel,pos:Int)= with(binding){
            textTitItemRanking.text = p.pod_titulo
            textAutorItemRanking.text = p.pod_desc
            imageItemRanking.load("https://images.example/panelradiotv/server/public/"+p.pod_imagen)
            // Adapter positions start at 0, so the first row shows 1.
            textPosItemRanking.text = (pos+1).toString()
            root.setOnClickListener {
                clickItem(p)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingMainViewHolder =
        RankingMainViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_ranking,parent,false))

    override fun onBindViewHolder(holder: RankingMainViewHolder, position: Int) {
        val p = pods[position]
        holder.bind(p,position)
    }

    override fun getItemCount(): Int = pods.size

}
