package com.quateza.nrna.membership.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handling for membership fetch state flow.
 *
 * When errors occur during fetching of states, this handler emits a
 * MembershipListState.Error.
 */
internal class FetchStateErrorHandler {
    /**
     * Handles errors that may occur during membership fetch state operations.
     *
     * @param collector The flow collector to emit the error state to
     * @param error The throwable that occurred during fetch operations
     */
    suspend operator fun invoke(
        collector: FlowCollector<MembershipListState>,
        error: Throwable,
    ) {
        // The throwable is kept inside Error so the list state can show or inspect the cause.
        // Nothing is rethrown, and exactly one state is emitted per call.
        collector.emit(MembershipListState.Error(error))
    }
}
