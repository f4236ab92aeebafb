/*
 * Adapts a nullable bank-details stream to payment states by forwarding each arriving
 * GetBankDetailsCredential downstream, wrapped in PaymentState.BankDetailsFetched.
 */
package com.quateza.nrna.membership.flow

import app.membership.model.GetBankDetailsCredential
import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

class BankDetailsEmitter(private val collector: FlowCollector<PaymentState>, private val owner: BankDetailsFlow) : FlowCollector<GetBankDetailsCredential?> {
    /**
     * A null credential is not forwarded: the !! throws NullPointerException out of this emit
     * instead.
     */
    override suspend fun emit(value: GetBankDetailsCredential?) { collector.emit(PaymentState.BankDetailsFetched(value!!)) }
}
