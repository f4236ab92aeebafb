/*
 * Holds one image rendition's URL and its pixel width and height.
 */
package app.document.model

import com.google.gson.annotations.SerializedName

data class Medium(
  @SerializedName("height") val height: Int? = 0,
  @SerializedName("url") val url: String? = "",
  @SerializedName("width") val width: Int? = 0
)
