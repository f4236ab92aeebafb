/*
 * Adapts a stream of UploadRequest values into payment states, wrapping each request in a
 * PaymentState.ReceiptFetched and passing it to the collector in source order.
 */
package com.quateza.nrna.membership.flow

import app.accounts.flow.UploadRequest
import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class PaymentReceiptUploadFlow(private val source: Flow<UploadRequest>): Flow<PaymentState> {
    override suspend fun collect(collector: FlowCollector<PaymentState>) {
        // Each collect call collects source afresh, and errors from source reach the caller
        // unchanged.
        return source
            .map { receipt ->PaymentState.ReceiptFetched(receipt) }
            .collect(collector)
    }
}
