/*
 * Reports any Throwable it is handed as UploadDocumentState.ErrorState wrapping that same error,
 * emitted into the collector passed alongside it.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileUploadTokenErrorHandler : suspend (FlowCollector<UploadDocumentState>, Throwable) -> Unit {
    override suspend fun invoke(scope: FlowCollector<UploadDocumentState>, error: Throwable) =
        scope.emit(UploadDocumentState.ErrorState(error))
}
