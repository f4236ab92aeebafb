/*
 * Maps each upload info from the upstream flow to a ConfirmationBackUploadResult state with its
 * document id. Collecting this flow collects the upstream directly, one state per value.
 */
package com.quateza.nrna.membership.flow

import app.accounts.flow.CompleteDocumentUploadInfo
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UploadDocFlow(private val upstream: Flow<CompleteDocumentUploadInfo?>) :
    Flow<UploadDocumentState> {
    override suspend fun collect(collector: FlowCollector<UploadDocumentState>) {
        upstream.collect(UploadDocMapCollector(collector))
    }

    private class UploadDocMapCollector(private val collector: FlowCollector<UploadDocumentState>) :
        FlowCollector<CompleteDocumentUploadInfo?> {
        override suspend fun emit(value: CompleteDocumentUploadInfo?) {
            // A null upload info is not skipped; it yields a result whose document id is null.
            collector.emit(UploadDocumentState.ConfirmationBackUploadResult(value?.documentId))
        }

    }
}
