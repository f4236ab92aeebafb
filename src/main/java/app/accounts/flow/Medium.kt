/*
 * Stores an image's nullable height, url and width, with both dimensions defaulting to zero.
 */
package app.accounts.flow

data class Medium(val height: Int? = 0, val url: String? = "", val width: Int? = 0)
