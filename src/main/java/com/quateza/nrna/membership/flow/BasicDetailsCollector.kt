/*
 * Turns each Unit signal from an upstream flow into a Loading membership result for the wrapped
 * collector.
 */
package com.quateza.nrna.membership.flow

import kotlinx.coroutines.flow.FlowCollector

class BasicDetailsCollector(
    private val collector: FlowCollector<MembershipResult>
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {

        collector.emit(
            MembershipResult.Loading
        )
    }
}
