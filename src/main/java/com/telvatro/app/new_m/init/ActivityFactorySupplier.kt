/*
 * Hands out the host activity's default ViewModel factory; invoking it before the fragment is
 * attached throws.
 */
package com.telvatro.app.new_m.init

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactorySupplier(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
