/*
 * Feeds ViewPager2 pages from a caller-supplied fragment list. The page count is the list size,
 * and each position returns the stored fragment at that index.
 */
package com.telvatro.app.programa

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProgramaViewPagerAdapter(
        var fragments: ArrayList<Fragment> = ArrayList(),
        fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

override fun getItemCount(): Int {
    return fragments.size
}

override fun createFragment(position: Int): Fragment {
    return fragments[position]
}
}
