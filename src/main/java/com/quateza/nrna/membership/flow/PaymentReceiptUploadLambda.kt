/*
 * Each invocation emits PaymentState.Idle once into the supplied collector and suspends until that
 * collector has handled it.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentReceiptUploadLambda : suspend (FlowCollector<PaymentState>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<PaymentState>) {
        return scope.emit(PaymentState.Idle)
    }
}
