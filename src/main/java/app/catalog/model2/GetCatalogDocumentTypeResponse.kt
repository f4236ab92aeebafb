/*
 * Wraps the JSON documents array as list, which stays null when absent.
 */
package app.catalog.model2

import com.google.gson.annotations.SerializedName

data class GetCatalogDocumentTypeResponse(
    @SerializedName("documents") var list: List<CatalogDocumentTypeResponse>? = null
)
