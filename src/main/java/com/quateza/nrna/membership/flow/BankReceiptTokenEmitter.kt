/*
 * Forwards each DocumentTokenInfo from the receipt-token stream downstream as
 * PaymentState.BankReceiptTokenFetched, passing the value through as received. There is one
 * downstream emit for every upstream value, and it suspends until that emit returns.
 */
package com.quateza.nrna.membership.flow

import app.accounts.flow.DocumentTokenInfo
import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

class BankReceiptTokenEmitter(private val collector: FlowCollector<PaymentState>, private val owner: BankReceiptTokenFlow) : FlowCollector<DocumentTokenInfo> {
    override suspend fun emit(value: DocumentTokenInfo) { collector.emit(PaymentState.BankReceiptTokenFetched(value)) }
}
