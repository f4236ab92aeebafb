/*
 * Wraps the given throwable in OtpSendResult.Error and emits it to the receiving collector.
 */
package com.quateza.nrna.profile.presentation.personalinfo

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<OtpSendResult>.sendOtpChangeMobileErrorHandler(cause: Throwable) {
    emit(OtpSendResult.Error(cause))
}
