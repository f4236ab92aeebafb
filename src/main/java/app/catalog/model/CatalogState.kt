/*
 * One state entry. Its fields match CatalogNcc exactly, and all are nullable with null defaults.
 */
package app.catalog.model

data class CatalogState(
    val id: Int? = null,
    val value: String? = null,
    val countryCode: String? = null,
    val countryCode2: String? = null,
    val isEmailMandatory: Boolean? = null,
    val isPhoneMandatory: Boolean? = null,
)
