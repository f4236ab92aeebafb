package app.models

/**
 * Every part defaults to null, so Name() holds no parts at all.
 */
data class Name(
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
)
