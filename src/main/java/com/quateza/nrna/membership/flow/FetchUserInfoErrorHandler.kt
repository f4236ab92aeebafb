/*
 * Reports a Throwable to the collector as MembershipResult.Error, turning the failure into an
 * ordinary emitted result.
 */
package com.quateza.nrna.membership.flow

import kotlinx.coroutines.flow.FlowCollector

internal class FetchUserInfoErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<MembershipResult>, ex: Throwable) {
        collector.emit(
            MembershipResult.Error(
                ex
            )
        )
    }
}
