/*
 * Adapts a Unit flow into OtpVerifyResult values. Each collect runs the source through
 * VerifyOtpMobileCollector, which emits one OtpVerified per item.
 */
package com.quateza.nrna.profile.presentation.personalinfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VerifyOtpMobileFlow(
    private val source: Flow<Unit>
) : Flow<OtpVerifyResult> {
    override suspend fun collect(collector: FlowCollector<OtpVerifyResult>) {
        source.collect(VerifyOtpMobileCollector(collector, this))
    }
}
