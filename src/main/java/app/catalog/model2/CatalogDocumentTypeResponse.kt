/*
 * Gson model for one document type. Every field is a nullable var that defaults to null, so a
 * missing JSON key leaves null.
 */
package app.catalog.model2

import com.google.gson.annotations.SerializedName

data class CatalogDocumentTypeResponse(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("containsBothSide") var containsBothSide: Boolean? = null,
    @SerializedName("titleEN") var titleEN: String? = null,
    @SerializedName("titleNP") var titleNP: String? = null,
    @SerializedName("type") var type: String? = null
)
