package app.accounts.flow

/**
 * The default creates a PrimaryOriginal, so originalDocument is non-null unless null is passed explicitly.
 */
data class PrimaryDocument(
    val originalDocument: PrimaryOriginal? = PrimaryOriginal()
)
