package app.accounts.flow

/**
 * The default creates an Original, so original is non-null unless null is passed explicitly.
 */
data class ProfileResponse(
    val original: Original? = Original()
)
