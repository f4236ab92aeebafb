/*
 * Emits OtpVerifyResult.Completed to the supplied collector each time emitRequest is called.
 */
package com.quateza.nrna.profile.presentation.personalinfo

import kotlinx.coroutines.flow.FlowCollector

class VerifyOtpMobileRequestEmitter {
    suspend fun emitRequest(collector: FlowCollector<OtpVerifyResult>) {
        collector.emit(OtpVerifyResult.Completed)
    }
}
