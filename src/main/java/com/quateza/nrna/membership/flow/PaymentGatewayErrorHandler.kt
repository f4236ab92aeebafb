/*
 * Turns a payment failure into a failed payment state and emits it on the receiving collector.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

class PaymentGatewayErrorHandler {
    suspend fun FlowCollector<PaymentState>.invoke(throwable: Throwable) {
        emit(PaymentState.Failed(throwable))
    }
}
