/*
 * Turns a failure into one PaymentState.Failed that carries the same Throwable. The
 * receiver-plus-Throwable lambda shape matches what the kotlinx.coroutines catch operator accepts.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

val BankDetailsErrorHandler: suspend FlowCollector<PaymentState>.(Throwable) -> Unit = { emit(PaymentState.Failed(it)) }
