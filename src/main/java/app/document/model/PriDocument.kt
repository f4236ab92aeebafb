package app.document.model

import com.google.gson.annotations.SerializedName

/**
 * The "medium" key is read into medium, typed as PriOriginal.
 */
data class PriDocument(
  @SerializedName("medium") val medium: PriOriginal? = PriOriginal()
)
