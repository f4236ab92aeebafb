/*
 * Emits a single Idle review state into the caller's collector and sets no status itself.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.review.ReviewState
import kotlinx.coroutines.flow.FlowCollector

class SetStatusRejectOrPending {
    suspend operator fun invoke(scope: FlowCollector<ReviewState>) {
        scope.emit(ReviewState.Idle)
    }
}
