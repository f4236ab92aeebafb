/*
 * A picked document type, its two titles and whether it has both sides.
 */
package com.quateza.nrna.views.selection2

data class SelectedDocumentType(
    val id: Int? = null,
    val containsBothSide: Boolean? = null,
    val titleEN: String? = null,
    val titleNP: String? = null,
)
