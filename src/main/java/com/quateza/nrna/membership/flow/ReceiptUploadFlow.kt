/*
 * Exposes a Unit flow as a PaymentState flow: collecting it collects the upstream through
 * ReceiptUploadCollector, so each upstream emission becomes one Cleared state.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReceiptUploadFlow(
    private val upstream: Flow<Unit>,
) : Flow<PaymentState> {
    override suspend fun collect(collector: FlowCollector<PaymentState>) {
        upstream.collect(ReceiptUploadCollector(collector, this))
    }
}
