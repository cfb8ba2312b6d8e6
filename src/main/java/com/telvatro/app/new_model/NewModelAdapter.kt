/*
 * Feeds a ViewPager2 from a fixed list of fragments: the count is the list size, and each position
 * returns the fragment stored there.
 */
package com.telvatro.app.new_model

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class NewModelAdapter(var arrayFrag: ArrayList<Fragment>, fragment: NewModelFragment): FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return arrayFrag.size
    }

    override fun createFragment(position: Int): Fragment {
        return arrayFrag[position]
    }

}
