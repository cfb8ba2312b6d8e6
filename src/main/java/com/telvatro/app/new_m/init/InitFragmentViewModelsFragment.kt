/*
 * Returns the fragment it was built with, the same instance on every call.
 */
package com.telvatro.app.new_m.init

import androidx.fragment.app.Fragment

class InitFragmentViewModelsFragment(
        private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
