/*
 * Shows programme images in panorama views in a RecyclerView, and links each row's panorama view
 * to the gyroscopeObserver given to the adapter. onCreateViewHolder inflates item_new_radio, and
 * onBindViewHolder passes the ProgramaModel at that position to the holder's bind. getItemCount
 * returns the size of arrayProgs.
 */
package com.telvatro.app.new_radio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.gjiazhe.panoramaimageview.GyroscopeObserver
import com.telvatro.app.R
import com.telvatro.app.databinding.ItemNewRadioBinding
import com.telvatro.app.programa.ProgramaModel

/**
 * gyroscopeObserver defaults to null, and that value goes straight to each row's panorama view, so
 * every row shares one observer.
 */
class NewRadioAdapter(var arrayProgs: ArrayList<ProgramaModel> = ArrayList(), val gyroscopeObserver: GyroscopeObserver? = null ) : RecyclerView.Adapter<NewRadioAdapter.NewRadioViewHolder>() {

    inner class NewRadioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemNewRadioBinding.bind(itemView)

        fun bind(prog: ProgramaModel) {
            binding.panoramaImageNewRadio.setGyroscopeObserver(gyroscopeObserver)
            // The panorama view serves as a plain ImageView target, so Coil loads the image from
            // the fixed base plus prog_foto into it like any other image view.
            val imageView: ImageView = binding.panoramaImageNewRadio
            val url = "https://media.radio-panel.example/panelradiotv/server/public/" + prog.prog_foto
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(url).target(imageView).build()
            )

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewRadioViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_new_radio, parent, false)

        return NewRadioViewHolder(view)
    }

    override fun onBindViewHolder(holder: NewRadioViewHolder, position: Int) {
        val itemProg = arrayProgs[position]
        holder.bind(itemProg)

    }

    override fun getItemCount(): Int {
        return arrayProgs.size
    }
}
