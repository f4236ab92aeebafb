/*
 * Receives each fetched list of payment methods and forwards it, converted, as one GatewaysFetched
 * payment state.
 */
package com.quateza.nrna.membership.flow

import app.catalog.model.CatalogPaymentMethod
import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import com.quateza.nrna.views.document.CatalogueDataModel
import kotlinx.coroutines.flow.FlowCollector

/** Maps the fetched payment methods to catalogue items tagged as payment gateways. */
class PaymentGatewayCollector(
    private val collector: FlowCollector<PaymentState>
) : FlowCollector<List<CatalogPaymentMethod>> {

    override suspend fun emit(
        value: List<CatalogPaymentMethod>
    ) {
        // An empty input list still emits GatewaysFetched, carrying an empty list.
        collector.emit(

            PaymentState.GatewaysFetched(

                value.map {

                    // Only id and value are copied from each method, in list order, and every item
                    // gets the same fixed type.
                    CatalogueDataModel(
                        id = it.id,
                        value = it.value,
                        type = "paymentGateway"
                    )
                }
            )
        )
    }
}
