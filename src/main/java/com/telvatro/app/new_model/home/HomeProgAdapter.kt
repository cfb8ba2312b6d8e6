/*
 * Shows programme images in a RecyclerView list, with no text and no click handling.
 * onCreateViewHolder inflates item_prog_home, and onBindViewHolder takes the ProgramaModel at the
 * given position and passes it to the holder's bind. getItemCount returns the size of arrayProgs,
 * so that list decides both how many rows exist and what each one shows.
 */
package com.telvatro.app.new_model.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.telvatro.app.R
import com.telvatro.app.databinding.ItemProgHomeBinding
import com.telvatro.app.programa.ProgramaModel

class HomeProgAdapter (var arrayProgs: ArrayList<ProgramaModel> = ArrayList()) : RecyclerView.Adapter<HomeProgAdapter.HomeProgViewHolder>() {

    inner class HomeProgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemProgHomeBinding.bind(itemView)

        fun bind(p: ProgramaModel) {
            val imageItemProgHome = binding.imageItemProgHome
            // prog_foto is joined to the fixed base with no separator added, so it has to be a
            // path relative to that base.
            val url = "https://media.radio-panel.example/panelradiotv/server/public/" + p.prog_foto
            Coil.imageLoader(imageItemProgHome.context).enqueue(
                ImageRequest.Builder(imageItemProgHome.context).data(url).target(imageItemProgHome).build()
            )

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeProgViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_prog_home, parent, false)

        return HomeProgViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeProgViewHolder, position: Int) {
        val itemProgs = arrayProgs[position]
        holder.bind(itemProgs)
    }

    override fun getItemCount(): Int {
        return arrayProgs.size
    }
}
