/*
 * Adapts a flow of catalog membership-type lists into a PaymentState flow: collecting it collects
 * the upstream and routes every list through MembershipTypeCollector, which does the mapping.
 */
package com.quateza.nrna.membership.flow

import app.catalog.model.CatalogMembershipType
import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MembershipTypeFlow(
    private val upstream: Flow<List<CatalogMembershipType>>,
) : Flow<PaymentState> {
    override suspend fun collect(collector: FlowCollector<PaymentState>) {
        upstream.collect(MembershipTypeCollector(collector, this))
    }
}
