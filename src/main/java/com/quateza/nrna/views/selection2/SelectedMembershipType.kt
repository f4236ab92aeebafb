/*
 * A picked membership type; its fees sit in a nested MemberFee, and the period, end date and texts
 * are nullable strings that default to null.
 */
package com.quateza.nrna.views.selection2

data class SelectedMembershipType(
    val id: Int? = null,
    val value: String? = null,
    val memberFee: MemberFee? = null,
    val membershipPeriod: String? = null,
    val membershipPeriodEndDate: String? = null,
    val membershipPeriodType: String? = null,
    val membershipTextEnglish: String? = null,
    val membershipTextNepali: String? = null,
    val membershipType: String? = null,
    val membershipTypeId: String? = null,
)
