package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the loading state before profile image details are fetched.
 */
internal class ProfileImageDetailsEmitter {
    suspend operator fun invoke(collector: FlowCollector<UploadDocumentState>) {
        // Callers must invoke this before collecting details, or Loading arrives after results.
        collector.emit(UploadDocumentState.Loading)
    }
}
