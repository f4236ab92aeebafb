package app.accounts.flow

/**
 * The default creates a SecondaryOriginal, so secondaryOriginal is non-null unless null is passed
 * explicitly.
 */
data class SecondaryDocument(
    val secondaryOriginal: SecondaryOriginal? = SecondaryOriginal()
)
