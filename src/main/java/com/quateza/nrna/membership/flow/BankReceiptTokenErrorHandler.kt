/*
 * Reports a thrown error by emitting one PaymentState.Failed that carries it to the receiving
 * collector.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

internal suspend  fun FlowCollector<PaymentState>.BankReceiptTokenErrorHandler(err: Throwable) {
    emit(PaymentState.Failed(err))
}
