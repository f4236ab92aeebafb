package app.accounts.flow

/**
 * The default creates an Original, so medium is non-null unless null is passed explicitly.
 */
data class ProfileResponse(
    val medium: Original? = Original()
)
