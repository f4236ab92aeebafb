/*
 * Gson model reading the JSON name key into value; absent keys stay null.
 */
package app.catalog.model2

import com.google.gson.annotations.SerializedName

data class CatalogPaymentMethodResponse(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var value: String? = null
)
