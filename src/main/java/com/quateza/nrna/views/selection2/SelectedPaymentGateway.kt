/*
 * A picked payment gateway as a nullable id and display value.
 */
package com.quateza.nrna.views.selection2

data class SelectedPaymentGateway(
    val id: Int? = null,
    val value: String? = null
)
