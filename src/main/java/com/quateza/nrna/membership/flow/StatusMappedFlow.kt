/*
 * Adapts a SetStatusNewCredential stream into review states without reading any element's
 * contents.
 */
package com.quateza.nrna.membership.flow

import app.membership.model.SetStatusNewCredential
import com.quateza.nrna.membership.presentation.review.ReviewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

// Maps every source value to the Loading review state.
class StatusMappedFlow(
    private val source: Flow<SetStatusNewCredential>
): Flow<ReviewState> {
    override suspend fun collect(collector: FlowCollector<ReviewState>) {
        source.collect {
            // The source element is ignored, so n source values yield n identical Loading
            // emissions.
            collector.emit(ReviewState.Loading)
        }
    }
}
