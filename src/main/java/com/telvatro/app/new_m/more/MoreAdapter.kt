/*
 * Shows a list of MoreData entries, each row with its entry's title and icon, and runs that
 * entry's click action when the row is tapped. The list is read directly on every bind and count,
 * so changing arrayMore only shows after a RecyclerView notify call.
 */
package com.telvatro.app.new_m.more

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvatro.app.R
import com.telvatro.app.databinding.ItemMoreBinding

class MoreAdapter(var arrayMore: ArrayList<MoreData> = arrayListOf()) :
    RecyclerView.Adapter<MoreAdapter.MoreViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_more, parent, false)

        return MoreViewHolder(view)
    }

    override fun onBindViewHolder(holder: MoreViewHolder, position: Int) {
        holder.bind(arrayMore[position])
    }

    override fun getItemCount(): Int = arrayMore.size

    inner class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused each time the holder is rebound to
         * another position.
         */
        private val binding = ItemMoreBinding.bind(itemView)
        fun bind(m:MoreData){
            binding.apply {
                textTitItemMore.text = m.title
                imageItemMore.setImageResource(m.icon)

                // The listener is replaced on every bind, so a tap runs the action of the entry
                // the row currently shows.
                root.setOnClickListener {
                    m.click.invoke()
                }
            }
        }

    }
}
