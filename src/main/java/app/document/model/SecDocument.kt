package app.document.model

import com.google.gson.annotations.SerializedName

/**
 * Key "medium" fills medium; a missing key leaves an empty SecOriginal.
 */
data class SecDocument(
    @SerializedName("medium") val medium: SecOriginal? = SecOriginal()
)
