/*
 * Emits UploadDocumentState.Processing once into whatever collector each invocation receives, and
 * does nothing else.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

internal class DocumentTypeFetchLambda : suspend (FlowCollector<UploadDocumentState>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<UploadDocumentState>) = scope.emit(UploadDocumentState.Processing)
}
