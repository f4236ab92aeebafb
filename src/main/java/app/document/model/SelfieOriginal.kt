/*
 * Holds a selfie image URL with its height and width, which both default to 0.
 */
package app.document.model

import com.google.gson.annotations.SerializedName

data class SelfieOriginal(
	@SerializedName("height")
	val height: Int? = 0,
	@SerializedName("url")
	val url: String? = "",
	@SerializedName("width")
	val width: Int? = 0
)
