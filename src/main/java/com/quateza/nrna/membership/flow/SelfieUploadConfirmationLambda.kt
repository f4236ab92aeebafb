/*
 * Emits UploadDocumentState.Dismissed once into the collector each invocation receives, with no
 * check on what state came before.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

internal class SelfieUploadConfirmationLambda : suspend (FlowCollector<UploadDocumentState>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<UploadDocumentState>) =
        scope.emit(UploadDocumentState.Dismissed)
}
