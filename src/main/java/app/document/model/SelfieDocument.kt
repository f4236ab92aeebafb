package app.document.model

import com.google.gson.annotations.SerializedName

/**
 * Key "medium" fills medium; a missing key leaves a default SelfieOriginal.
 */
data class SelfieDocument(
    @SerializedName("medium") val medium: SelfieOriginal? = SelfieOriginal()
)
