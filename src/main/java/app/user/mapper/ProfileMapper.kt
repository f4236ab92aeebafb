package app.user.mapper

import app.auth.response.UserInfoResponse
import app.catalog.model.CountryInfo
import app.models.PersonName
import app.user.model.DetailedUser
import app.user.model.UserContactInfo
import app.user.model.UserPersonalInfo

/**
 * userId is always empty and delegateStatus always false in the result.
 */
fun UserInfoResponse.toDomain(): DetailedUser {

    return DetailedUser(
        userId = "",
        personalInfo = UserPersonalInfo(
            nameEnglish = PersonName(firstName = userDetail?.firstName, middleName = (userDetail?.middleName?:"").toString(), lastName = userDetail?.lastName),
            profileImage = userDetail?.profilePhoto?.medium?.url,
            gender = CountryInfo.ContactInfo(idVal = membershipDetail?.gender.toString(), description = ""),
            dateOfBirth = membershipDetail?.dob,
            occupation = CountryInfo.GenderInfo(idVal = "", description = membershipDetail?.occupation.toString()),
            membershipNumber = (membershipDetail?.membershipNumber ?:"").toString(),
            membershipStatus = membershipDetail?.membershipStatus.toString(),
            education = (skillsAndExpertise?.education ?: "").toString(),
            areaOfExpertise = (skillsAndExpertise?.areaOfExpertise ?: "").toString(),
            yearsOfExperience = skillsAndExpertise?.yearsOfExperience.toString(),
            hardSkills = (skillsAndExpertise?.hardSkills ?: "").toString(),
            softSkills = (skillsAndExpertise?.softSkills ?: "").toString(),
            interests = (skillsAndExpertise?.interests ?: "").toString(),
            paymentGatewayId = this.paymentGatewayId,
            membership = CountryInfo.Membership(idVal = membershipTypeId.toString(), description = membershipDetail?.membershipType.toString()),
            selfieStatus = this.selfieStatus,
            paymentStatus = this.paymentDetail?.paymentStatus,
            isRequiredSecondaryDocument = this.documentDetail?.isRequiredSecondaryDocument,
            delegateStatus = false,
            electionStatus = this.electionStatus
        ),
        contactInfo = UserContactInfo(
            country = CountryInfo.Country(idVal = "", description = membershipDetail?.ncc?.country.toString()),
            city = CountryInfo.City(idVal = "", description = membershipDetail?.city.toString()),
            district = CountryInfo.RccInfo(idVal = membershipDetail?.rccId.toString(), description = membershipDetail?.rccName.toString()),
            address = (membershipDetail?.address ?: "").toString(),
            email = userDetail?.email,
            mobileNumber = userDetail?.phoneNumber
        )
    )
}
