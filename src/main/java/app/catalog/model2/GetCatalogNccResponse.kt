/*
 * Gson model for a reply whose nccList array fills list.
 */
package app.catalog.model2

import com.google.gson.annotations.SerializedName

data class GetCatalogNccResponse(
    @SerializedName("nccList")
    var list: List<CatalogNccResponse>? = null
)
