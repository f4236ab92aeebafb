package app.accounts.flow

/**
 * The default creates a SecondaryOriginal, so original is non-null unless null is passed
 * explicitly.
 */
data class SecondaryDocument(
    val original: SecondaryOriginal? = SecondaryOriginal()
)
