/*
 * Emits one PaymentState.Cancelled into the receiver collector and finishes, reading and storing
 * nothing.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

val BankDetailsEmitLambda: suspend FlowCollector<PaymentState>.() -> Unit = { emit(PaymentState.Cancelled) }
