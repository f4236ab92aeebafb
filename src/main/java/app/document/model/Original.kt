/*
 * Holds an image's original URL and pixel dimensions, each field nullable.
 */
package app.document.model

import com.google.gson.annotations.SerializedName

data class Original(
  @SerializedName("height") val height: Int? = 0,
  @SerializedName("url") val url: String? = "",
  @SerializedName("width") val width: Int? = 0
)
