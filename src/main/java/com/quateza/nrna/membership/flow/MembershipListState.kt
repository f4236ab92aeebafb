/*
 * States for a membership catalogue list: Initial, a fetched ArrayList of CatalogueDataModel
 * items, or Error.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.views.document.CatalogueDataModel
import java.util.ArrayList

sealed class MembershipListState: MembershipUiState() {
    object Initial: MembershipListState()
    data class StateFetched(val items: ArrayList<CatalogueDataModel>): MembershipListState()
    data class Error(val failure: Throwable): MembershipListState()
}
