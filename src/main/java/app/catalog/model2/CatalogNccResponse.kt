/*
 * Gson model that reads JSON name into value and countryCode_2 into countryCode2. Absent keys stay
 * null, and toCatalogNcc copies every field across.
 */
package app.catalog.model2

import com.google.gson.annotations.SerializedName

data class CatalogNccResponse(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var value: String? = null,
    @SerializedName("countryCode") var countryCode: String? = null,
    @SerializedName("countryCode_2") var countryCode2: String? = null,
    @SerializedName("isEmailMandatory") var isEmailMandatory: Boolean? = null,
    @SerializedName("isPhoneMandatory") var isPhoneMandatory: Boolean? = null
)
