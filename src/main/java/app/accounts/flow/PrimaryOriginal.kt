/*
 * Holds a height, width and url; defaults are zero and empty.
 */
package app.accounts.flow

data class PrimaryOriginal(
    val height: Int? = 0,
    val url: String? = "",
    val width: Int? = 0
)
