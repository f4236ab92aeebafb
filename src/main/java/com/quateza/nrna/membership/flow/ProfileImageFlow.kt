/*
 * Converts each UploadParams from upstream into a ProfileImageFetched state, one emission per
 * item, with no filtering.
 */
package com.quateza.nrna.membership.flow

import app.accounts.flow.UploadParams
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits profile image data into upload document state.
 */
internal class ProfileImageFlow(
    private val upstream: Flow<UploadParams>,
) : Flow<UploadDocumentState> {
    override suspend fun collect(collector: FlowCollector<UploadDocumentState>) {
        // Nothing catches upstream exceptions here, so they escape collect and reach the caller.
        upstream.collect { collector.emit(UploadDocumentState.ProfileImageFetched(it)) }
    }
}
