/*
 * Callable that emits a single Processing payment state into the given collector, without reading
 * any upstream.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

/** Emitted when fetching the payment gateways starts. */
class PaymentGatewayStartEmitter {

    suspend operator fun invoke(
        collector: FlowCollector<PaymentState>
    ) {

        collector.emit(
            PaymentState.Processing
        )
    }
}
