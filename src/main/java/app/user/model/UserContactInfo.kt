package app.user.model

import app.catalog.model.City
import app.catalog.model.Country
import app.catalog.model.RccInfo

/**
 * Contains contact information for a user.
 *
 * This model holds all contact-related details including location and communication information.
 *
 * @property country User's country of residence
 * @property city User's city of residence
 * @property region Region of residence
 * @property address User's full address
 * @property email User's email address
 * @property mobileNumber User's mobile phone number
 */
data class UserContactInfo(
    val country: Country? = null,
    val city: City? = null,
    val region: RccInfo? = null,
    val address: String? = "",
    val email: String? = null,
    val mobileNumber: String? = null
)
