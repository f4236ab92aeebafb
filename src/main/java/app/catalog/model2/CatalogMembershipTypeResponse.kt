/*
 * Gson model for a membership type. When a key is missing, the numeric fields default to 0, the
 * fee defaults to an empty MemberFeeResponse, and the texts default to empty strings.
 */
package app.catalog.model2

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor. Through it, Gson keeps
 * these defaults for absent keys, while an explicit JSON null still gives null.
 */
data class CatalogMembershipTypeResponse(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("memberFee") val memberFee: MemberFeeResponse? = MemberFeeResponse(),
    @SerializedName("membershipPeriod") val membershipPeriod: Int? = 0,
    @SerializedName("membershipPeriodEndDate") val membershipPeriodEndDate: String? = null,
    @SerializedName("membershipPeriodType") val membershipPeriodType: String? = null,
    @SerializedName("membershipTextEnglish") val membershipTextEnglish: String = "",
    @SerializedName("membershipTextNepali") val membershipTextNepali: String = "",
    @SerializedName("membershipType") val membershipType: String? = "",
    @SerializedName("membershipTypeId") val membershipTypeId: Int? = 0
)
