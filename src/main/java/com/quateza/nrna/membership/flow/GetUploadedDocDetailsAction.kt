/*
 * Emits UploadDocumentState.Initial into the supplied collector each time the action is invoked,
 * and does nothing else.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

class GetUploadedDocDetailsAction {
     suspend operator fun invoke(scope: FlowCollector<UploadDocumentState>) {
        scope.emit(UploadDocumentState.Initial)
    }
}
