package com.quateza.nrna.membership.flow

import kotlinx.coroutines.flow.FlowCollector

/** Emitted when updating the basic personal details starts. */
class BasicDetailsStartEmitter {

    suspend operator fun invoke(
        collector: FlowCollector<MembershipResult>
    ) {

        // The start state is Empty, while each upstream value later emits Loading.
        collector.emit(
            MembershipResult.Empty
        )
    }
}
