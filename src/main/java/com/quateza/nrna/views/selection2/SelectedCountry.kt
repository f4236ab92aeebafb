/*
 * A picked country, with flags marking email or phone as mandatory.
 */
package com.quateza.nrna.views.selection2

data class SelectedCountry(
    val id: Int? = null,
    val value: String? = null,
    val isEmailMandatory: Boolean? = null,
    val isPhoneMandatory: Boolean? = null,
)
