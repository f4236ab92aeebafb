/*
 * Gson maps keys height, url and width here; missing keys keep 0, empty string and 0.
 */
package app.document.model

import com.google.gson.annotations.SerializedName

data class PriOriginal(
    @SerializedName("height") val height: Int? = 0,
    @SerializedName("url") val url: String? = "",
    @SerializedName("width") val width: Int? = 0
)
