/*
 * Reports a failure by emitting PaymentState.Failed wrapping the passed Throwable; the error
 * itself is not rethrown here.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

class FetchMembershipTypeErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<PaymentState>, error: Throwable) {
        collector.emit(PaymentState.Failed(error))
    }
}
