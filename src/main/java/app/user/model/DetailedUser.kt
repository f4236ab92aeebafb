package app.user.model

import app.accounts.flow.Flows

/**
 * A user model combining personal details, contact information and identification information.
 *
 * @property id User's unique identifier
 * @property personalInfo Personal details of the user
 * @property contactInfo Contact information of the user
 * @property identificationInfo Identification information of the user
 */
data class DetailedUser(
    val id: String,
    val personalInfo: UserPersonalInfo? = null,
    val contactInfo: UserContactInfo? = null,
    val identificationInfo: Flows? = null
)
