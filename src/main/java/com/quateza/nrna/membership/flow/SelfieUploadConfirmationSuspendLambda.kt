/*
 * A suspend function object that, when invoked with an upload-document collector, emits Dismissed
 * once and then returns.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

internal class SelfieUploadConfirmationSuspendLambda : suspend (FlowCollector<UploadDocumentState>) -> Unit {
    override suspend operator fun invoke(scope: FlowCollector<UploadDocumentState>) {
        scope.emit(value = UploadDocumentState.Dismissed)
    }
}
