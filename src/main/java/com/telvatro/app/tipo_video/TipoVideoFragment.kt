/*
 * The view model's tipos flow drives the list. It is collected while the view is at least started,
 * and each success replaces the adapter's whole list. The request is made in onCreateView, and its
 * failures are only logged. The row adapter is an inner class, so a tapped row calls the
 * fragment's openTipo directly.
 */
package com.telvatro.app.tipo_video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.telvatro.app.R
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.databinding.FragmentListBinding
import com.telvatro.app.databinding.ItemTipoMusica2Binding
import com.telvatro.app.tipo_video.video_ondemand.VideoOnDemandFragment
import com.telvatro.app.utilities.Log
import com.telvatro.app.utilities.PreferencesTelvaTro

/**
 * Lists the station's video-on-demand categories; a category opens its videos in
 * VideoOnDemandFragment, on the back stack so that back returns here.
 */
class TipoVideoFragment : Fragment() {

    companion object {
        val TAG = "TipoVideoFragment"
    }

    private val viewModel: TipoVideoVM by viewModels()
    /**
     * Set only between onCreateView and onDestroyView; clearing it stops the fragment from holding
     * a destroyed view.
     */
    private var binding: FragmentListBinding? = null
    /**
     * Created with the fragment, so it outlives each view and keeps the last list when the view is
     * recreated.
     */
    private val adapter = TipoVideoAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentListBinding.inflate(inflater, container, false)
        binding?.recyclerList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerList?.adapter = adapter
        flowScopes()

        // Categories are requested only for a selected station (a positive id).
        val idSelect = PreferencesTelvaTro.getIdSelect(requireContext())
        if (idSelect > 0) viewModel.getTipoMusica(idSelect)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun flowScopes() {
        // Collection is suspended while the view is below started and is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.tipos.collect {
                when (it) {
                    is ResultData.Success -> {
                        // The received list is used as it is, and every row is redrawn.
                        adapter.tipos = it.data
                        adapter.notifyDataSetChanged()
                    }
                    is ResultData.Error -> {
                        Log.e("TipoVideoError", it.error.toString())
                    }
                    // Loading and None leave the current list on screen.
                    ResultData.Loading -> {}
                    ResultData.None -> {}
                }
            }
        }
    }

    private fun openTipo(tipo: TipoVideoModel) {
        // The container id must be found by the parent fragment manager; the back-stack entry
        // brings this list back when the user goes back.
        parentFragmentManager.beginTransaction()
            .replace(R.id.containerVideoOnDemand, VideoOnDemandFragment.newInstance(tipo.id), VideoOnDemandFragment.TAG)
            .addToBackStack(VideoOnDemandFragment.TAG)
            .commit()
    }

    private inner class TipoVideoAdapter : RecyclerView.Adapter<TipoVideoAdapter.TipoViewHolder>() {
        var tipos: ArrayList<TipoVideoModel> = arrayListOf()

        inner class TipoViewHolder(val binding: ItemTipoMusica2Binding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipoViewHolder =
            TipoViewHolder(ItemTipoMusica2Binding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: TipoViewHolder, position: Int) = with(holder.binding) {
            val tipo = tipos[position]
            textTitItemTipoMusica.text = tipo.tipo_titulo
            // tipo_imagen is a path added to a fixed public base address.
            imageItemTipoMusica.load("https://panel.example/panelradiotv/server/public/" + tipo.tipo_imagen)
            // The listener is set again on every bind, so a recycled row opens the category it now
            // shows.
            root.setOnClickListener { openTipo(tipo) }
        }

        override fun getItemCount(): Int = tipos.size
    }
}
