/*
 * Binds a list of PodcastModel to item_ranking rows, each showing title, description, a remotely
 * loaded image and a rank number. Row taps are reported through clickItem. The caller replaces the
 * public pods list and must then call notifyDataSetChanged.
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

class RankingInitAdapter(var pods : ArrayList<PodcastModel> = arrayListOf(), private val clickItem:(PodcastModel)->Unit) : RecyclerView.Adapter<RankingInitAdapter.RankingInitViewHolder>()  {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingInitViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_ranking, parent, false)
        return RankingInitViewHolder(v)

    }

    override fun onBindViewHolder(holder: RankingInitViewHolder, position: Int) {
        holder.bind(pods[position], position)
    }

    override fun getItemCount(): Int {
        return pods.size
    }


    /**
     * Declared inner so that bind can reach the adapter's clickItem.
     */
    inner class RankingInitViewHolder(itemView : View): RecyclerView.ViewHolder(itemView){
        private val binding = ItemRankingBinding.bind(itemView)
        fun bind(p:PodcastModel, pos :Int) {
            binding.apply {
                textTitItemRanking.text=p.pod_titulo
                textAutorItemRanking.text=p.pod_desc
                // Coil fetches the image from a fixed server path with pod_imagen appended.
                imageItemRanking.load("https://panel.example/panelradiotv/server/public/${p.pod_imagen}")
                // The rank is one-based, so position 0 shows "1".
                textPosItemRanking.text="${pos+1}"
                root.setOnClickListener{
                    clickItem(p)
                }
            }

        }

    }
}
