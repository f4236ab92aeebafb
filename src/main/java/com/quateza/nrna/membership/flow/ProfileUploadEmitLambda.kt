/*
 * Emits a single UploadDocumentState.Paused, which carries no data, into the receiver collector
 * when invoked.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

val ProfileUploadEmitLambda: suspend FlowCollector<UploadDocumentState>.() -> Unit = { emit(UploadDocumentState.Paused) }
