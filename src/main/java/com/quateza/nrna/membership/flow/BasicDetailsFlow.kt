/*
 * Exposes a Unit flow as a flow of membership results, mapping every upstream signal to Loading
 * via BasicDetailsCollector.
 */
package com.quateza.nrna.membership.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BasicDetailsFlow(
    private val upstream: Flow<Unit>
) : Flow<MembershipResult> {

    override suspend fun collect(
        collector: FlowCollector<MembershipResult>
    ) {

        upstream.collect(
            BasicDetailsCollector(
                collector = collector
            )
        )
    }
}
