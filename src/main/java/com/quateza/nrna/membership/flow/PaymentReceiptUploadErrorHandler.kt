/*
 * Converts a thrown error into PaymentState.Failed, emitting it with the original Throwable into
 * the collector it receives.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentReceiptUploadErrorHandler : suspend (FlowCollector<PaymentState>, Throwable) -> Unit {
    override suspend fun invoke(scope: FlowCollector<PaymentState>, error: Throwable) =
        scope.emit(PaymentState.Failed(error))
}
