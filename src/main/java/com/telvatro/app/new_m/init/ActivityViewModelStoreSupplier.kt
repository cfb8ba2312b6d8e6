/*
 * Returns the host activity's ViewModelStore; requireActivity throws when the fragment is
 * detached.
 */
package com.telvatro.app.new_m.init

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
