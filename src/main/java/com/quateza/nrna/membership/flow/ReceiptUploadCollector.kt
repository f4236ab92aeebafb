/*
 * Turns each Unit emitted upstream into a Cleared payment state for the downstream collector; the
 * upstream value is only a signal.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

internal class ReceiptUploadCollector(
    private val collector: FlowCollector<PaymentState>,
    flow: ReceiptUploadFlow,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        collector.emit(PaymentState.Cleared)
    }
}
