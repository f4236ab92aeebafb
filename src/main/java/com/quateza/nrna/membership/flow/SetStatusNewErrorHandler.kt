/*
 * Wraps a Throwable in ReviewState.ErrorState and emits it on the collector, so the failure
 * reaches observers as a state value.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.review.ReviewState
import kotlinx.coroutines.flow.FlowCollector

internal class SetStatusNewErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<ReviewState>, ex: Throwable) {
        collector.emit(ReviewState.ErrorState(ex))
    }
}
