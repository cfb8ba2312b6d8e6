package com.telvatro.app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telvatro.app.databinding.FragmentTvMainBinding

/**
 * The TV screen of MainActivity (player, chat pager and viewer count); MainActivity only keeps a
 * reference to it.
 */
class TvMainFragment : Fragment() {

    private var binding: FragmentTvMainBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTvMainBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
