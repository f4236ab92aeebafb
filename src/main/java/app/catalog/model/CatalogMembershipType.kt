/*
 * Holds one membership type entry and nests its fee amounts in MemberFee. Every field is nullable
 * and defaults to null.
 */
package app.catalog.model

data class CatalogMembershipType(
    val id: Int? = null,
    val memberFee: MemberFee? = null,
    val membershipPeriod: String? = null,
    val membershipPeriodEndDate: String? = null,
    val membershipPeriodType: String? = null,
    val membershipTextEnglish: String? = null,
    val membershipTextNepali: String? = null,
    val membershipType: String? = null,
    val membershipTypeId: String? = null,
)
