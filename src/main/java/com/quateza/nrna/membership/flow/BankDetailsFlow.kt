/*
 * Maps credential values to payment states lazily, so nothing runs until collect is called. Each
 * collect call starts a fresh collection of upstream and routes every value through a new
 * BankDetailsEmitter bound to the caller's collector.
 */
package com.quateza.nrna.membership.flow

import app.membership.model.GetBankDetailsCredential
import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BankDetailsFlow(private val upstream: Flow<GetBankDetailsCredential?>) : Flow<PaymentState> {
    /**
     * The emitter is created per call, so repeated or concurrent collections never share a
     * downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<PaymentState>) { upstream.collect(BankDetailsEmitter(collector, this)) }
}
