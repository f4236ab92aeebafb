/*
 * Maps each list of catalog membership types received from upstream into a list of
 * CatalogueDataModel items and emits it downstream as a MembershipTypesFetched state. The list is
 * converted in one pass that keeps its order and size, so an empty upstream list still emits a
 * state, just with no items.
 */
package com.quateza.nrna.membership.flow

import app.catalog.model.CatalogMembershipType
import app.catalog.model.MemberFee
import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import com.quateza.nrna.views.document.CatalogueDataModel
import kotlinx.coroutines.flow.FlowCollector

internal class MembershipTypeCollector(
    private val collector: FlowCollector<PaymentState>,
    flow: MembershipTypeFlow,
) : FlowCollector<List<CatalogMembershipType>> {
    override suspend fun emit(value: List<CatalogMembershipType>) {
        // Convert backend model to UI model
        val uiData = value.map {
            CatalogueDataModel(
                id = it.id,
                value = it.membershipTextEnglish,
                membershipTextEnglish = it.membershipTextEnglish,
                // A fee object is always built, with empty fields when the backend sent none
                memberFee = MemberFee(
                    currency = it.memberFee?.currency,
                    iccFee = it.memberFee?.iccFee,
                    membershipFee = it.memberFee?.membershipFee
                ),
                membershipPeriod = it.membershipPeriod,
                membershipPeriodEndDate = it.membershipPeriodEndDate,
                membershipPeriodType = it.membershipPeriodType,
                membershipTextNepali = it.membershipTextNepali,
                membershipType = it.membershipType,
                membershipTypeId = it.membershipTypeId,
                type = "membershipType"
            )
        }

        // Emits once per upstream list, only after the whole list has been mapped.
        collector.emit(PaymentState.MembershipTypesFetched(uiData))
    }
}
