/*
 * Adapts a Flow<Unit> into a Flow<OtpVerifyResult>, mapping every upstream emission to
 * OtpVerified.
 */
package com.quateza.nrna.profile.presentation.personalinfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class VerifyEmailOtpFlow(
    private val upstream: Flow<Unit>
) : Flow<OtpVerifyResult> {

    override suspend fun collect(
        collector: FlowCollector<OtpVerifyResult>
    ) {
        // Each result is built with the same fixed argument, and upstream failures propagate
        // uncaught.
        upstream
            .map { OtpVerifyResult.OtpVerified("") }
            .collect(collector)
    }
}
