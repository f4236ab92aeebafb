/*
 * Emits PaymentState.Started into the given collector; it reads no input, so every call sends the
 * same state.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

internal class CreatePaymentEmitter {
    suspend operator fun invoke(collector: FlowCollector<PaymentState>) {
        collector.emit(PaymentState.Started)
    }
}
