/*
 * A cold flow that maps each upload info value from its upstream into a secondary back upload
 * confirmation state; nothing runs until something collects it.
 */
package com.quateza.nrna.membership.flow

import app.accounts.flow.CompleteDocumentUploadInfo
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecondaryBackUploadMapFlow(
    private val upstream: Flow<CompleteDocumentUploadInfo?>
) : Flow<UploadDocumentState> {
    override suspend fun collect(collector: FlowCollector<UploadDocumentState>) {
        // Each collection subscribes to the upstream again, wrapping the caller's collector so
        // each value is mapped as it arrives.
        upstream.collect(SecondaryBackUploadMapCollector(collector))
    }

    private class SecondaryBackUploadMapCollector(
        private val downstream: FlowCollector<UploadDocumentState>
    ) : FlowCollector<CompleteDocumentUploadInfo?> {
        /**
         * A null info still emits a state, with a null document id, so each upstream value yields
         * exactly one state.
         */
        override suspend fun emit(value: CompleteDocumentUploadInfo?) {
            downstream.emit(
                UploadDocumentState.ConfirmationSecondaryBackUploadResult(
                    documentId = value?.documentId
                )
            )
        }
    }
}
