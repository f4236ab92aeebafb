/*
 * Holds height, width and url, defaulting to zero and an empty string.
 */
package app.accounts.flow

data class SelfieOriginal(
    val height: Int? = 0,
    val url: String? = "",
    val width: Int? = 0
)
