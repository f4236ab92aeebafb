/*
 * Adapts a Flow<Unit> into a Flow<PersonalInfoResult> by mapping each upstream emission to
 * Success.
 */
package com.quateza.nrna.profile.presentation.personalinfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class UpdateBasicDetailsFlow(
    private val upstream: Flow<Unit>
) : Flow<PersonalInfoResult> {

    override suspend fun collect(
        collector: FlowCollector<PersonalInfoResult>
    ) {
        // Upstream exceptions are not caught here, so they propagate through collect.
        upstream
            .map { PersonalInfoResult.Success }
            .collect(collector)
    }
}
