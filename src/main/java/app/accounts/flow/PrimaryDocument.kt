package app.accounts.flow

/**
 * The default creates a PrimaryOriginal, so original is non-null unless null is passed explicitly.
 */
data class PrimaryDocument(
    val original: PrimaryOriginal? = PrimaryOriginal()
)
