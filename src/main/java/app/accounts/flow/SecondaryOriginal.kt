/*
 * Same shape and defaults as PrimaryOriginal: zero height and width, empty url.
 */
package app.accounts.flow

data class SecondaryOriginal(
    val height: Int? = 0,
    val url: String? = "",
    val width: Int? = 0
)
