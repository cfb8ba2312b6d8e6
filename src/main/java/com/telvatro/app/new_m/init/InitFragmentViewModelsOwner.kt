/*
 * Forwards to the given producer. Nothing is cached, so each call runs the producer again.
 */
package com.telvatro.app.new_m.init

import androidx.lifecycle.ViewModelStoreOwner

class InitFragmentViewModelsOwner(
        private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
