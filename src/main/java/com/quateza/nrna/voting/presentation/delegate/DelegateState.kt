/*
 * Lists the states a delegate screen can be in: loading, idle, two fetched lists of catalogue
 * items, or a failure holding its cause.
 */
package com.quateza.nrna.voting.presentation.delegate

import com.quateza.nrna.views.document.CatalogueDataModel

sealed class DelegateState {
  object Loading : DelegateState()

  object Idle : DelegateState()

  data class TypeFetched(val items: List<CatalogueDataModel>) : DelegateState()

  data class PositionFetched(val items: List<CatalogueDataModel>) : DelegateState()

  data class Failure(val failure: Throwable) : DelegateState()
}
