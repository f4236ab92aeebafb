/*
 * Turns a Throwable into one PaymentState.Failed emission on the given collector, carrying the
 * exception so observers can inspect it.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

internal class CreatePaymentErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<PaymentState>, ex: Throwable) {
        collector.emit(PaymentState.Failed(ex))
    }
}
