package com.quateza.nrna.membership.flow

import com.quateza.nrna.views.document.CatalogueDataModel

/**
 * The states list of the personal info screen, on the same stream as MembershipResult.
 */
sealed class FetchState : MembershipUiState() {
    object Loading : FetchState()
    data class Loaded(val items: List<CatalogueDataModel>) : FetchState()
}
