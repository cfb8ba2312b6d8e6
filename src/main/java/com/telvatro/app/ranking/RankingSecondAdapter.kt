/*
 * Shows podcasts as ranking rows using the item_ranking_other layout. The view holder fills in the
 * title, the description and a Coil-loaded cover, and forwards a row tap to clickItem. The
 * position label comes from getPos, which gives two-digit numbers.
 */
package com.telvatro.app.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.telvatro.app.R
import com.telvatro.app.databinding.ItemRankingOtherBinding
import com.telvatro.app.podcast.PodcastModel

class RankingSecondAdapter(
    var pods: ArrayList<PodcastModel> = ArrayList(),
    val clickItem:(PodcastModel) -> Unit
) : RecyclerView.Adapter<RankingSecondAdapter.RankingSecondViewHolder>() {

    inner class RankingSecondViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding = ItemRankingOtherBinding.bind(itemView)
        fun bind(p: PodcastModel, pos: Int) = with(binding) {
            textTitItemRanking.text = p.pod_titulo
            textAutorItemRanking.text = p.pod_desc
            imageItemRanking.load("https://images.example/panelradiotv/server/public/" + p.pod_imagen)
            // The adapter position is shifted by one before formatting, so the first row is
            // labelled 1, not 0.
            textPosItemRanking.text = getPos(pos + 1)
            root.setOnClickListener {
                clickItem(p)
            }
        }
    }

    /**
     * Pads numbers below 10 with a leading zero. Adapter position 0 becomes 1 and then "01",
     * position 8 becomes "09", position 9 becomes "10", and position 99 becomes "100" because the
     * label is not cut to two digits.
     */
    private fun getPos(pos: Int): String {
        return if (pos < 10) {
            "0" + pos
        } else {
            pos.toString()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RankingSecondViewHolder =
        RankingSecondViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ranking_other, parent, false)
        )

    override fun onBindViewHolder(holder: RankingSecondViewHolder, position: Int) {
        val p = pods[position]
        holder.bind(p, position)
    }

    override fun getItemCount(): Int = pods.size


}
