/*
 * Emits OtpVerifyResult.Idle to the supplied collector each time emitRequest is called.
 */
package com.quateza.nrna.profile.presentation.personalinfo

import kotlinx.coroutines.flow.FlowCollector

class ResendOtpEmailRequestEmitter {
    suspend fun emitRequest(collector: FlowCollector<OtpVerifyResult>) {
        collector.emit(OtpVerifyResult.Idle)
    }
}
