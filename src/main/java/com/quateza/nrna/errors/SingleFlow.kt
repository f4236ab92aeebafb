package com.quateza.nrna.errors

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * collect passes straight through, so only observeOnce is guarded against repeat collection.
 */
class SingleFlow<T>(private val flow: Flow<T>) : Flow<T> {
    private val collecting = AtomicBoolean(false)

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(collector)
    }

    // Starts collecting in the owner's lifecycle scope only if no collection was started since the last reset
    fun observeOnce(lifecycleOwner: LifecycleOwner, action: (T) -> Unit) {
        // getAndSet checks and claims the flag in one step, so concurrent calls cannot both launch
        // a collection.
        if (!collecting.getAndSet(true)) {
            flow.onEach { action(it) }.launchIn(lifecycleOwner.lifecycleScope)
        }
    }

    /**
     * The running collection is not cancelled, so calling observeOnce after this adds a second
     * collector.
     */
    fun reset() {
        collecting.set(false)
    }
}
