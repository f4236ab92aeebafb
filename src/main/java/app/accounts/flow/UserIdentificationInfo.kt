/*
 * Groups an ID's type, number, issued and expiry date strings, issuing country and pictures; every
 * field defaults to null.
 */
package app.accounts.flow

import app.catalog.model.Country
import app.catalog.model.IdType
import app.models.PictureInfo

data class UserIdentificationInfo(
    val idType: IdType? = null,
    val idNumber: String? = null,
    val issuedDate: String? = null,
    val expiryDate: String? = null,
    val issuedCountry: Country? = null,
    val pictures: PictureInfo? = null
)
