/*
 * Re-types a Flow of Unit as a stream of UploadDocumentState by collecting upstream into a
 * ProfileUploadMapCollector built around the caller's collector. A new ProfileUploadMapCollector
 * is made for every collect call.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UploadDocStateFlow(private val upstream: Flow<Unit>) : Flow<UploadDocumentState> {
    override suspend fun collect(collector: FlowCollector<UploadDocumentState>) { upstream.collect(ProfileUploadMapCollector(collector)) }
}
