/*
 * Exposes a DocumentTokenInfo stream as PaymentState values without collecting anything up front.
 * Every collect re-collects upstream through a new BankReceiptTokenEmitter wrapping the given
 * collector, so upstream errors propagate to that caller.
 */
package com.quateza.nrna.membership.flow

import app.accounts.flow.DocumentTokenInfo
import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BankReceiptTokenFlow(private val upstream: Flow<DocumentTokenInfo>) : Flow<PaymentState> {
    override suspend fun collect(collector: FlowCollector<PaymentState>) { upstream.collect(BankReceiptTokenEmitter(collector, this)) }
}
