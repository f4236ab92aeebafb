/*
 * A picked state as a nullable id and value, both null by default.
 */
package com.quateza.nrna.views.selection2

data class SelectedState(
    val id: Int? = null,
    val value: String? = null,
)
