/*
 * Wraps a failure in ReviewState.ErrorState, keeping the original Throwable, and emits it to the
 * supplied review collector.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.review.ReviewState
import kotlinx.coroutines.flow.FlowCollector

class FetchUserDetailsOfflineErrorHandler {
     suspend fun create(scope: FlowCollector<ReviewState>, failure: Throwable) {
        scope.emit(ReviewState.ErrorState(failure))
    }
}
