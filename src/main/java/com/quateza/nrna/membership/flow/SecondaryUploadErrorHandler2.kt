/*
 * Emits the given Throwable wrapped in UploadDocumentState.ErrorState, behaving identically to
 * FetchSelfieUploadErrorHandler and ProfileUploadErrorHandler2.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

val SecondaryUploadErrorHandler2: suspend FlowCollector<UploadDocumentState>.(Throwable) -> Unit = { emit(UploadDocumentState.ErrorState(it)) }
