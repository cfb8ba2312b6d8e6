/*
 * Shows a list of PaginasData rows in a RecyclerView, each with its title and icon, and runs the
 * row's click lambda when the row is tapped.
 */
package com.telvatro.app.new_m.nuestras_paginas

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvatro.app.R
import com.telvatro.app.databinding.ItemNuestrasPaginasBinding

/**
 * arrayPaginas is read on each bind and count, so changing the list afterwards needs a notify call
 * before it shows on screen.
 */
class NuestrasPaginasAdapter(var arrayPaginas:ArrayList<PaginasData> = arrayListOf()):
    RecyclerView.Adapter<NuestrasPaginasAdapter.NuestrasPaginasViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NuestrasPaginasViewHolder {
        return NuestrasPaginasViewHolder(
            LayoutInflater.from(parent.context).inflate(
            R.layout.item_nuestras_paginas,parent,false))
    }

    override fun onBindViewHolder(holder: NuestrasPaginasViewHolder, position: Int) {
        holder.bind(arrayPaginas[position])
    }

    override fun getItemCount(): Int {
        return arrayPaginas.size
    }

    inner class NuestrasPaginasViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is made once per holder and reused as the holder is rebound to other
         * positions.
         */
        private val  binding = ItemNuestrasPaginasBinding.bind(itemView)
        fun bind(p:PaginasData){
            binding.textTitItemMore.text = p.title
            binding.imageItemMore.setImageResource(p.icon)

            binding.root.setOnClickListener {
                p.click()
            }
        }
    }
}
