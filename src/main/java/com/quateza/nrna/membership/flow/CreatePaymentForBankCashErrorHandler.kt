/*
 * Turns a caught Throwable into PaymentState.Failed carrying that same error and emits it to the
 * given collector.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

class CreatePaymentForBankCashErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<PaymentState>, error: Throwable) {
        collector.emit(PaymentState.Failed(error))
    }
}
