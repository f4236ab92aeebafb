/*
 * Supplies a ViewModelStore by asking ownerProducer for its owner each time it is invoked.
 */
package com.quateza.nrna.dashboard.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    /**
     * Nothing is cached, so every call resolves the owner again and returns that owner's store.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
