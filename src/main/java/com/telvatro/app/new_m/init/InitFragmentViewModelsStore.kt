/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call runs the lazy's
 * initializer.
 */
package com.telvatro.app.new_m.init

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class InitFragmentViewModelsStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
