/*
 * Builds a DetailedUser from a UserInfoResponse. Personal data comes from userDetail,
 * membershipDetail, skillsAndExpertise and the payment and document details. Contact data comes
 * mainly from membershipDetail and userDetail. Nested sections are read with safe calls, so a
 * missing section gives nulls or defaults instead of throwing. countryId, cityId, occupationId and
 * the secondary gender value are always set to empty strings.
 */
package app.user.mapper

import app.auth.response.UserInfoResponse
import app.catalog.model.CountryInfo
import app.models.PersonName
import app.user.model.DetailedUser
import app.user.model.UserContactInfo
import app.user.model.UserPersonalInfo

/**
 * id is always empty and delegateStatus always false in the result.
 */
fun UserInfoResponse.toDomain(): DetailedUser {

    // Fields written as (value ?: "").toString() become "" when null. membershipType, country,
    // rccId, rccName and membershipTypeId call toString() with no fallback, so a null there
    // becomes the text "null". firstName, lastName, profileImage, dateOfBirth, email, mobileNumber
    // and the status fields are passed through unchanged, so nulls stay null.
    return DetailedUser(
        id = "",
        personalInfo = UserPersonalInfo(
            nameEnglish = PersonName(firstName = userDetail?.firstName, middleName = (userDetail?.middleName?:"").toString(), lastName = userDetail?.lastName),
            profileImage = userDetail?.profilePhoto?.medium?.url,
            gender = CountryInfo.ContactInfo(primary = (membershipDetail?.gender ?: "").toString(), secondary = ""),
            dateOfBirth = membershipDetail?.dob,
            occupation = CountryInfo.GenderInfo(occupationId = "", occupation = (membershipDetail?.occupation ?: "").toString()),
            membershipNumber = (membershipDetail?.membershipNumber ?:"").toString(),
            membershipStatus = (membershipDetail?.membershipStatus ?: "").toString(),
            education = (skillsAndExpertise?.education ?: "").toString(),
            areaOfExpertise = (skillsAndExpertise?.areaOfExpertise ?: "").toString(),
            yearsOfExperience = (skillsAndExpertise?.yearsOfExperience ?: "").toString(),
            hardSkills = (skillsAndExpertise?.hardSkills ?: "").toString(),
            softSkills = (skillsAndExpertise?.softSkills ?: "").toString(),
            interests = (skillsAndExpertise?.interests ?: "").toString(),
            paymentGatewayId = this.paymentGatewayId,
            membership = CountryInfo.Membership(membershipTypeId = membershipTypeId.toString(), membershipType = membershipDetail?.membershipType.toString()),
            selfieStatus = this.selfieStatus,
            paymentStatus = this.paymentDetail?.paymentStatus,
            isRequiredSecondaryDocument = this.documentDetail?.isRequiredSecondaryDocument,
            delegateStatus = false,
            electionStatus = this.electionStatus
        ),
        contactInfo = UserContactInfo(
            country = CountryInfo.Country(countryId = "", country = membershipDetail?.ncc?.country.toString()),
            city = CountryInfo.City(cityId = "", city = (membershipDetail?.city ?: "").toString()),
            region = CountryInfo.RccInfo(regionId = membershipDetail?.rccId.toString(), region = membershipDetail?.rccName.toString()),
            address = (membershipDetail?.address ?: "").toString(),
            email = userDetail?.email,
            mobileNumber = userDetail?.phoneNumber
        )
    )
}
