/*
 * Has the same nullable height, url and width shape as Medium, with dimensions defaulting to zero.
 */
package app.accounts.flow

data class Original(val height: Int? = 0, val url: String? = "", val width: Int? = 0)
