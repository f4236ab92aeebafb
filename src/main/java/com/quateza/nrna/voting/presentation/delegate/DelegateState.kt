package com.quateza.nrna.voting.presentation.delegate

import com.quateza.nrna.views.document.CatalogueDataModel

/**
 * Delegate types and positions arrive as separate states, each carrying its own CatalogueDataModel
 * list.
 */
sealed class DelegateState {
  object Loading : DelegateState()

  object Idle : DelegateState()

  data class DelegateTypeFetched(val items: ArrayList<CatalogueDataModel>) : DelegateState()

  data class DelegatePositionFetched(val items: ArrayList<CatalogueDataModel>) : DelegateState()

  data class Error(val failure: Throwable) : DelegateState()
}
