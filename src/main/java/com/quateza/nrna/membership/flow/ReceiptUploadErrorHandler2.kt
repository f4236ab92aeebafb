package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

/** Turns a failure of the receipt upload confirmation into a failed payment state. */
class ReceiptUploadErrorHandler2 {

    suspend operator fun invoke(
        collector: FlowCollector<PaymentState>,
        cause: Throwable
    ) {
        // Emits one Failed state wrapping the original cause; the cause is not rethrown.
        collector.emit(PaymentState.Failed(cause))
    }
}
