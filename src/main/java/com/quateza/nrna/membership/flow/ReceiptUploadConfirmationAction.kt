/*
 * Invoking this step emits PaymentState.Ready once into the supplied collector and adds no other
 * state.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

class ReceiptUploadConfirmationAction {
    suspend operator fun invoke(collector: FlowCollector<PaymentState>) {
        collector.emit(PaymentState.Ready)
    }
}
