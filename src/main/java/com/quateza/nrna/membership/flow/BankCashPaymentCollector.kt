/*
 * Wraps each SetMembershipCredential received from upstream in a BankCashPaymentCreated state and
 * passes it to the downstream payment-state collector, one state per value.
 */
package com.quateza.nrna.membership.flow

import app.membership.model.SetMembershipCredential
import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

internal class BankCashPaymentCollector(
    private val collector: FlowCollector<PaymentState>,
    flow: MakePaymentFlow,
) : FlowCollector<SetMembershipCredential> {
    override suspend fun emit(value: SetMembershipCredential) {
        collector.emit(PaymentState.BankCashPaymentCreated(credential = value))
    }
}
