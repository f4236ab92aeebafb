/*
 * Gson model for one state entry; every field has a default, so keys absent from the JSON keep an
 * empty, zero, false or null value.
 */
package app.catalog.model2

import com.google.gson.annotations.SerializedName

data class GetCatalogStateResponse(
    @SerializedName("countryCode")
    val countryCode: String = "",
    @SerializedName("countryCode_2")
    val countryCode2: String? = null,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("isEmailMandatory")
    val isEmailMandatory: Boolean = false,
    @SerializedName("isPhoneMandatory")
    val isPhoneMandatory: Boolean = false,
    @SerializedName("name")
    val name: String = ""
)
