/*
 * Supplies the ViewModelStore of whatever owner the producer returns, calling the producer again
 * on each invocation.
 */
package com.quateza.nrna.profile.presentation.profilestatus

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
