/*
 * Wraps one SelfieOriginal, which stays non-null unless null is passed.
 */
package app.accounts.flow

data class SelfieDocument(
    val original: SelfieOriginal? = SelfieOriginal()
)
