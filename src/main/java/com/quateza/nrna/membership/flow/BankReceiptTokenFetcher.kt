/*
 * Emits a single PaymentState.Completed to the receiving collector; it takes no input and produces
 * nothing else.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PaymentState>.BankReceiptTokenFetcher() {

        emit(PaymentState.Completed)
}
