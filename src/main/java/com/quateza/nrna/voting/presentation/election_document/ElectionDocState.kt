/*
 * Represents election document loading as idle, fetched with a list of selection options, or
 * failed with a throwable.
 */
package com.quateza.nrna.voting.presentation.election_document

import com.quateza.nrna.views.selection.SelectionOption

sealed class ElectionDocState {
    object Idle : ElectionDocState()
    data class Fetched(val data: ArrayList<SelectionOption>) : ElectionDocState()
    data class Failure(val failure: Throwable) : ElectionDocState()
}
