package app.document.model

import com.google.gson.annotations.SerializedName

/**
 * The "medium" key is read into original, typed as PrimaryOriginal.
 */
data class PriDocument(
  @SerializedName("medium") val original: PrimaryOriginal? = PrimaryOriginal()
)
