/*
 * Maps a flow of Unit signals to PaymentState: each collection subscribes to upstream once, and
 * every Unit becomes PaymentState.Empty through ReceiptUploadConfirmationEmitter.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReceiptUploadConfirmationFlow(private val upstream: Flow<Unit>) : Flow<PaymentState> {
    override suspend fun collect(collector: FlowCollector<PaymentState>) {
        upstream.collect(ReceiptUploadConfirmationEmitter(collector))
    }
}
