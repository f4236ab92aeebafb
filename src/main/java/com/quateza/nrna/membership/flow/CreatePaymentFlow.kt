/*
 * Adapts a stream of CreatePaymentAccessCredential values into PaymentState values. Collecting
 * this flow collects the source through a CreatePaymentCollector, which wraps each credential in
 * PaymentState.PaymentCreated and forwards it. Nothing is cached, so every collection collects the
 * source again, and exceptions from the source are not caught here.
 */
package com.quateza.nrna.membership.flow

import app.membership.model.CreatePaymentAccessCredential
import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreatePaymentFlow(private val source: Flow<CreatePaymentAccessCredential>) :
    Flow<PaymentState> {

    override suspend fun collect(collector: FlowCollector<PaymentState>) {
        source.collect(CreatePaymentCollector(collector))
    }

    class CreatePaymentCollector(private val collector: FlowCollector<PaymentState>) :
        FlowCollector<CreatePaymentAccessCredential> {

        /**
         * Produces exactly one output state per credential and suspends until the downstream
         * collector accepts it.
         */
        override suspend fun emit(value: CreatePaymentAccessCredential) {
            collector.emit(
                PaymentState.PaymentCreated(
                    createPaymentAccessCredential = value
                )
            )
        }

    }
}
