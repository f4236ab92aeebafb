/*
 * Lets callers observe a Flow against a LifecycleOwner, routing SingleFlow wrappers made by
 * asSingle to observeOnce.
 */
package com.quateza.nrna.errors

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun <R> Flow<R>.asSingle(): SingleFlow<R> = SingleFlow(this)

fun <R> Flow<R>.observe(
    lifecycleOwner: LifecycleOwner,
    action: (R) -> Unit
) {
    // Each call starts a new collector, so observing the same non-single flow twice runs action
    // twice for every value.
    if (this is SingleFlow) {
        observeOnce(lifecycleOwner, action)
    } else {
        // Other flows are collected in the owner's lifecycle scope
        this.onEach { action(it) }
            .launchIn(lifecycleOwner.lifecycleScope)
    }
}
