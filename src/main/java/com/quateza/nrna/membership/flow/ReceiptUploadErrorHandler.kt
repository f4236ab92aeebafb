/*
 * Converts a failure into PaymentState.Failed holding the original Throwable and emits it, without
 * rethrowing the error.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

class ReceiptUploadErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<PaymentState>, error: Throwable) {
        collector.emit(PaymentState.Failed(error))
    }
}
