package com.telvatro.app.new_m.init

import androidx.fragment.app.Fragment

/**
 * Always returns the fragment it was built with.
 */
class FragmentSupplierAlt(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
