/*
 * Exposes a Unit flow as an UploadDocumentState flow: collecting it collects the upstream through
 * SelfieUploadCollector, so each upstream emission becomes one Confirmed state.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelfieUploadFlow(
    private val upstream: Flow<Unit>,
) : Flow<UploadDocumentState> {
    override suspend fun collect(collector: FlowCollector<UploadDocumentState>) {
        upstream.collect(SelfieUploadCollector(collector, this))
    }
}
