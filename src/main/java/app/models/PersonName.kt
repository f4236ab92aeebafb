package app.models

/**
 * Every part defaults to null, so PersonName() holds no parts at all.
 */
data class PersonName(
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
)
