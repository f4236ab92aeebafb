/*
 * Wraps an upload-completion flow so that collecting it yields front upload confirmation states.
 * The owner and upload key are public because the collector reads them back through this instance.
 */
package com.quateza.nrna.membership.flow

import app.accounts.flow.CompleteDocumentUploadInfo
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FrontUploadConfirmationFlow(
    private val upstream: Flow<CompleteDocumentUploadInfo?>,
    val owner: MemberShipFlows,
    val uploadKey: String
) : Flow<UploadDocumentState> {

    override suspend fun collect(collector: FlowCollector<UploadDocumentState>) {
        upstream.collect(FrontUploadConfirmationCollector(
            collector,
            this
        ))
    }
}
