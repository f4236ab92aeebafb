/*
 * Turns each list of catalog states from the upstream flow into one FetchState.Loaded, mapping
 * every state's id and value into a catalogue entry.
 */
package com.quateza.nrna.membership.flow

import app.catalog.model.CatalogState
import com.quateza.nrna.views.document.CatalogueDataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FetchStateFlow(
    private val flow: Flow<List<CatalogState>>
) : Flow<FetchState> {
    override suspend fun collect(collector: FlowCollector<FetchState>) = flow.collect(FetchStateCollector(collector))
    private class FetchStateCollector(private val collector: FlowCollector<FetchState>) : FlowCollector<List<CatalogState>> {
        override suspend fun emit(value: List<CatalogState>) {
            val states = value.map {
                // Every entry gets the fixed type "state", and an empty upstream list yields
                // Loaded with no entries.
                CatalogueDataModel(it.id, it.value, type = "state")
            }
            return collector.emit(FetchState.Loaded(states))
        }
    }
}
