/*
 * Invoking this step emits PaymentState.Pending once into the supplied collector, suspending until
 * downstream accepts it.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

class CreatePaymentForBankCashAction {
    suspend operator fun invoke(collector: FlowCollector<PaymentState>) {
        collector.emit(PaymentState.Pending)
    }
}
