/*
 * Forwards each call to the given owner producer, returning whatever it yields.
 */
package com.telvatro.app.new_m.init

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
