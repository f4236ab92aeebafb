/*
 * Collector that ignores the Unit it receives and forwards PaymentState.Empty downstream instead,
 * one state per upstream signal.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

class ReceiptUploadConfirmationEmitter(private val downstream: FlowCollector<PaymentState>) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        downstream.emit(PaymentState.Empty)
    }
}
