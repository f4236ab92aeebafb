/*
 * Holds one selectable catalogue entry that the selector dialog hands to its adapter and back to
 * the caller.
 */
package com.quateza.nrna.views.document

import app.catalog.model.MemberFee

/**
 * Every property is nullable with a null default, so entries can be built from any subset; the
 * adapter reads only value, for display and filtering.
 */
data class CatalogueDataModel(
    val id: Int? = null,
    val value: String? = null,
    val isEmailMandatory: Boolean? = null,
    val isPhoneMandatory: Boolean? = null,
    val countryCode: String? = null,
    val countryCode2: String? = null,
    val containsBothSide: Boolean? = null,
    val titleEN: String? = null,
    val titleNP: String? = null,
    val memberFee: MemberFee? = null,
    val membershipPeriod: String? = null,
    val membershipPeriodEndDate: String? = null,
    val membershipPeriodType: String? = null,
    val membershipTextEnglish: String? = null,
    val membershipTextNepali: String? = null,
    val membershipType: String? = null,
    val membershipTypeId: String? = null,
    val type: String? = null
) {

}
