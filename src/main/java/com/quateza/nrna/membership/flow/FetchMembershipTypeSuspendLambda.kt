/*
 * A suspend function object that, when invoked with a payment-state collector, emits Processing
 * once and then returns.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

internal class FetchMembershipTypeSuspendLambda : suspend (FlowCollector<PaymentState>) -> Unit {
    override suspend operator fun invoke(scope: FlowCollector<PaymentState>) {
        scope.emit(value = PaymentState.Processing)
    }
}
