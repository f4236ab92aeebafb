/*
 * Wraps the given Throwable in one EventsState.EventsError and emits it to the collector.
 */
package com.quateza.nrna.voting.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class GetEventsCatchHandler {
    suspend operator fun invoke(collector: FlowCollector<EventsState>, error: Throwable) {
        collector.emit(EventsState.EventsError(error))
    }
}
