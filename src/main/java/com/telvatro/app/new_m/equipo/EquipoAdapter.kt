/*
 * Binds a list of EquipoModel entries to grid cells that each show a name and a remote image. The
 * list is public and is replaced from outside. The adapter does not observe it, so callers must
 * call notifyDataSetChanged after swapping it.
 */
package com.telvatro.app.new_m.equipo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.telvatro.app.R
import com.telvatro.app.databinding.ItemEquipoBinding

import java.util.ArrayList

class EquipoAdapter(
    var arrayEquipo: ArrayList<EquipoModel> = arrayListOf(),
) : RecyclerView.Adapter<EquipoAdapter.EquipoViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquipoViewHolder {
        val layoutInflate = LayoutInflater.from(parent.context)
        val view = layoutInflate.inflate(R.layout.item_equipo,parent,false)
        return EquipoViewHolder(view)
    }

    override fun onBindViewHolder(holder: EquipoViewHolder, position: Int) {
        // position is bounded by getItemCount. It stays inside arrayEquipo as long as the list is
        // never changed without notifying the adapter.
        holder.bind(arrayEquipo[position])
    }

    override fun getItemCount(): Int {
        return arrayEquipo.size
    }

    inner class EquipoViewHolder(view: View): RecyclerView.ViewHolder(view) {
        private val binding = ItemEquipoBinding.bind(view)

        fun bind(equipo: EquipoModel){
            binding.textNomItemEquipo.text = equipo.equipo_nombre
            binding.imageItemEquipo.apply {
                // The image address is a fixed base path with equipo_foto appended. Coil loads it
                // asynchronously into this cell's view.
                val url = "https://assets.example/panelradiotv/server/public/${equipo.equipo_foto}"
                val context = context
                val request = ImageRequest.Builder(context)
                    .data(url)
                    .target(binding.imageItemEquipo)
                    .build()
                Coil.imageLoader(context).enqueue(request)
            }
        }
    }

}
