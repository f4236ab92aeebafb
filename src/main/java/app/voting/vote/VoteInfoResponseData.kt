/*
 * Vote submission response holding an optional message, null by default.
 */
package app.voting.vote

data class VoteInfoResponseData(val message: String? = null)
