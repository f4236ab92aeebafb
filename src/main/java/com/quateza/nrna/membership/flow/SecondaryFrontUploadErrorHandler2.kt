/*
 * Reports a failure by emitting one UploadDocumentState.ErrorState that wraps the given throwable
 * for the receiving collector.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UploadDocumentState>.SecondaryFrontUploadErrorHandler2(err: Throwable) {
      emit(UploadDocumentState.ErrorState(err))

  }
