/*
 * Optional currency, ICC fee and membership fee strings, each null by default.
 */
package com.quateza.nrna.views.selection2

data class MemberFee(
    val currency: String? = null,
    val iccFee: String? = null,
    val membershipFee: String? = null
)
