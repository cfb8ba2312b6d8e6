/*
 * Shows one podcast list in two RecyclerViews, fed by the activity-scoped NewModelViewModel.
 * onCreateView gives both adapters the same click handler, which asks MainActivity to play the
 * tapped podcast. It then starts collecting the view model's podcast stream and requests podcasts
 * for the id stored in PreferencesTelvaTro. Only successful results reach the adapters.
 */
package com.telvatro.app.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.telvatro.app.Remote.ResultData
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.FragmentRankingBinding
import com.telvatro.app.new_model.NewModelViewModel
import com.telvatro.app.utilities.PreferencesTelvaTro

class RankingFragment : Fragment() {
    private lateinit var adapterInit : RankingInitAdapter
    var adapterSecond : RankingSecondAdapter? = null

    companion object {
        val TAG = "RankingFragment"
    }
    /**
     * activityViewModels shares this instance with the host activity and any other fragment of it
     * that uses the same delegate.
     */
    private val viewModel: NewModelViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding = FragmentRankingBinding.inflate(inflater, container, false)
        // Clicks assume the host activity is a MainActivity.
        adapterInit = RankingInitAdapter{
            (requireActivity() as MainActivity).playPodcast(it)
        }
        adapterSecond = RankingSecondAdapter{
            (requireActivity() as MainActivity).playPodcast(it)
        }
        binding.recyclerRankinkInit.layoutManager= LinearLayoutManager(requireContext())
        binding.recyclerRankinkSecond.layoutManager= LinearLayoutManager(requireContext())

        binding.recyclerRankinkInit.adapter=adapterInit
        binding.recyclerRankinkSecond.adapter=adapterSecond

        // The adapters must be assigned before this point, because the collector writes to them.
        flowScopes()

        val idSelect = PreferencesTelvaTro.getIdSelect(requireContext())
        // An id of zero or below requests nothing.
        if(idSelect>0){
            viewModel.getPodcast(idSelect)
        }
        return binding.root
    }

    private fun flowScopes(){
        // launchWhenStarted pauses the collector while the view is below STARTED and cancels it
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.podcast.collect { resultRes ->
                when (resultRes) {
                    is ResultData.Success -> {


                        // Both adapters take the result list itself and redraw every row, since
                        // the whole list is replaced.
                        adapterInit.pods = resultRes.data!!
                        adapterInit.notifyDataSetChanged()
                        adapterSecond?.pods = resultRes.data!!
                        adapterSecond?.notifyDataSetChanged()


                    }
                    is ResultData.Error -> {}
                    // Error, Loading and None leave both lists showing what they last held.
                    ResultData.Loading -> {}
                    ResultData.None -> {}
                }
            }
        }
    }
}
