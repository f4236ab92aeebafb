package app.user.model

import app.accounts.flow.UserIdentificationInfo

/**
 * A user model holding personal, contact and identification information.
 *
 * @property personalInfo Personal information of the user
 * @property contactInfo Contact details of the user
 * @property identificationInfo Identification information of the user
 */
data class User(
    val personalInfo: UserPersonalInfo? = null,
    val contactInfo: UserContactInfo? = null,
    val identificationInfo: UserIdentificationInfo? = null,
)
