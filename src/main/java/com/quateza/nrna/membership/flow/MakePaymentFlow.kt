/*
 * Adapts a flow of SetMembershipCredential into a PaymentState flow: each collection collects
 * upstream once, handing every value to a BankCashPaymentCollector built from the downstream
 * collector and this flow.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import app.membership.model.SetMembershipCredential
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MakePaymentFlow(private val upstream: Flow<SetMembershipCredential>) : Flow<PaymentState> {
    override suspend fun collect(collector: FlowCollector<PaymentState>) {
        upstream.collect(BankCashPaymentCollector(collector, this))
    }
}
