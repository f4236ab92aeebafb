/*
 * One NCC entry: its value, two country codes, and flags for whether email or phone is mandatory.
 */
package app.catalog.model

data class CatalogNcc(
    val id: Int? = null,
    val value: String? = null,
    val countryCode: String? = null,
    val countryCode2: String? = null,
    val isEmailMandatory: Boolean? = null,
    val isPhoneMandatory: Boolean? = null,
)
