package app.user.model

import app.catalog.model.ContactInfo
import app.catalog.model.GenderInfo
import app.catalog.model.Membership
import app.catalog.model.Nationality
import app.models.PersonName

/**
 * Contains personal information for a user.
 *
 * @property nameEnglish User's name in English
 * @property profileImage User's profile image
 * @property gender User's gender
 * @property dateOfBirth User's date of birth
 * @property nationality User's nationality
 * @property occupation User's occupation details
 * @property membershipNumber User's membership number
 * @property membershipStatus Current status of user's membership
 * @property education User's education details
 * @property areaOfExpertise User's area of expertise
 * @property yearsOfExperience User's years of professional experience
 * @property hardSkills User's technical/hard skills
 * @property softSkills User's interpersonal/soft skills
 * @property interests User's interests
 * @property paymentGatewayId Identifier of the payment gateway
 * @property membership User's membership details
 * @property selfieStatus Status of user's selfie verification
 * @property paymentStatus Current status of user's payment
 * @property isRequiredSecondaryDocument Whether a secondary document is required
 * @property delegateStatus Delegate status of the user
 * @property electionStatus Election status of the user
 */
data class UserPersonalInfo(
    val nameEnglish: PersonName? = null,
    val profileImage: String? = null,
    val gender: ContactInfo? = null,
    val dateOfBirth: String? = "",
    val nationality: Nationality? = null,
    val occupation: GenderInfo? = null,
    val membershipNumber: String? = null,
    val membershipStatus: String? = null,
    val education: String? = null,
    val areaOfExpertise: String? = null,
    val yearsOfExperience: String? = null,
    val hardSkills: String? = null,
    val softSkills: String? = null,
    val interests:String?=null,
    val paymentGatewayId:Int?=null,
    val membership: Membership? = null,
    val selfieStatus: Int? = null,
    val paymentStatus: Int? = null,
    val isRequiredSecondaryDocument: Boolean? = null,
    val delegateStatus:Boolean?=null,
    val electionStatus:Boolean?=null,
)
