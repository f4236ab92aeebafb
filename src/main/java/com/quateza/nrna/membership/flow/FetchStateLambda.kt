/*
 * Emits FetchState.Loading once into the collector passed to each invocation.
 */
package com.quateza.nrna.membership.flow

import kotlinx.coroutines.flow.FlowCollector

internal class FetchStateLambda : suspend (FlowCollector<FetchState>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<FetchState>) = scope.emit(FetchState.Loading)
}
