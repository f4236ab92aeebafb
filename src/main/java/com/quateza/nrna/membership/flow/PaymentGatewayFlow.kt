/*
 * Adapts a flow of payment-method lists into payment states. Each upstream list becomes one
 * GatewaysFetched state through PaymentGatewayCollector.
 */
package com.quateza.nrna.membership.flow

import app.catalog.model.CatalogPaymentMethod
import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentGatewayFlow(
    private val upstream: Flow<List<CatalogPaymentMethod>>
) : Flow<PaymentState> {

    override suspend fun collect(collector: FlowCollector<PaymentState>) {
        upstream.collect(
            PaymentGatewayCollector(collector)
        )
    }
}
