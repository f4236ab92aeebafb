package com.caltavan.store.mapper2

import app.user.model.DetailedUser
import app.user.model.UserContactInfo
import app.user.model.UserPersonalInfo
import app.catalog.model.CountryInfo
import app.models.PersonName
import com.caltavan.store.defaults.NameEnglish
import com.caltavan.store.defaults.UserContactInfoo
import com.caltavan.store.defaults.UserInfoStoreModel
import com.caltavan.store.defaults.UserPersonalInfoStore

/**
 * Requires userPersonalInfo, occupationId, occupation, membershipTypeId, membershipType and
 * userContactInfo to be non-null, along with its countryId, country, cityId, city, regionId and
 * region. Any of them null throws NullPointerException. Nullable values passed through toString()
 * become the text "null"; for example, a null customerId gives id "null". This applies to
 * customerId, first and last name, gender and nationality. The secondary gender and the
 * nationality name are always "".
 */
fun UserInfoStoreModel.toDomain() = DetailedUser(
    id = this.customerId.toString(),
    personalInfo = UserPersonalInfo(
        nameEnglish = PersonName(
            firstName = this.nameEnglish?.firstName.toString(),
            middleName = this.nameEnglish?.middleName,
            lastName = this.nameEnglish?.lastName.toString(),
        ),
        gender = CountryInfo.ContactInfo(
            primary = this.gender.toString(),
            secondary = ""
        ),
        dateOfBirth = this.birthday,
        nationality = CountryInfo.Nationality(
            nationality = "",
            country = this.nationality.toString()
        ),
        occupation = CountryInfo.GenderInfo(
            occupationId = this.userPersonalInfo?.occupationId!!,
            occupation = this.userPersonalInfo.occupation!!
        ),
        membershipNumber  = this.userPersonalInfo.membershipNumber,
        membershipStatus  = this.userPersonalInfo.membershipStatus,
        education  =this.userPersonalInfo.education,
        areaOfExpertise  =this.userPersonalInfo.areaOfExpertise,
        yearsOfExperience  = this.userPersonalInfo.yearsOfExperience,
        hardSkills  =this.userPersonalInfo.hardSkills,
        softSkills =this.userPersonalInfo.softSkills,
        interests = this.userPersonalInfo.interests,
        profileImage = this.userPersonalInfo.profileImage,
        paymentGatewayId = this.userPersonalInfo.paymentGatewayId,
        membership = CountryInfo.Membership(
            membershipTypeId  = this.userPersonalInfo.membershipTypeId!!,
            membershipType = this.userPersonalInfo.membershipType!!,
        ),
        selfieStatus = this.userPersonalInfo.selfieStatus,
        paymentStatus = this.userPersonalInfo.paymentStatus,
        isRequiredSecondaryDocument = this.userPersonalInfo.isRequiredSecondaryDocument,
        delegateStatus = this.userPersonalInfo.delegateStatus,
        electionStatus = this.userPersonalInfo.electionStatus,
    ),
    contactInfo = UserContactInfo(
        country = CountryInfo.Country(
            countryId = this.userContactInfo!!.countryId!!,
            country = this.userContactInfo.country!!
        ),
        city = CountryInfo.City(
            cityId = this.userContactInfo.cityId!!,
            city = this.userContactInfo.city!!
        ),
        region = CountryInfo.RccInfo(
            regionId = this.userContactInfo.regionId!!,
            region = this.userContactInfo.region!!
        ),
        address = this.userContactInfo.address,
        email = this.userContactInfo.email,
        mobileNumber = this.userContactInfo.mobileNumber
    )
)

/**
 * The unnamed null and "" arguments fill constructor slots by position, so reordering
 * UserInfoStoreModel's parameters would shift them onto other fields. contactInfo, its country,
 * cityId, city, region and region name must be non-null, or this throws NullPointerException.
 * Every personal field is read with ?., so a missing personalInfo yields a UserPersonalInfoStore
 * of nulls. In that case nationality, gender, first name and last name become the text "null".
 */
fun DetailedUser.toStoreModel() = UserInfoStoreModel(
    customerId = this.id,
    null,
    null,
    null,
    senderCountry = this.contactInfo?.country?.country.toString(),
    null,
    null,
    null,
    null,
    null,
    userContactInfo = UserContactInfoo(
        countryId = this.contactInfo?.country!!.countryId,
        country = this.contactInfo?.country!!.country,
        cityId = this.contactInfo?.city?.cityId!!,
        city = this.contactInfo?.city?.city!!,
        regionId =  this.contactInfo?.region!!.regionId,
        region = this.contactInfo?.region?.region!!,
        address = this.contactInfo?.address,
        email = this.contactInfo?.email,
        mobileNumber = this.contactInfo?.mobileNumber
    ),
    "",
    null,
    "",
    "",
    nationality = this.personalInfo?.nationality?.country.toString(),
    gender = this.personalInfo?.gender?.primary.toString(),
    birthday = this.personalInfo?.dateOfBirth,
    nameEnglish= NameEnglish(
        lastName = this.personalInfo?.nameEnglish?.lastName.toString(),
        firstName = this.personalInfo?.nameEnglish?.firstName.toString(),
        middleName  = this.personalInfo?.nameEnglish?.middleName,
    ),
    userPersonalInfo = UserPersonalInfoStore(
// personal
        occupationId  = this.personalInfo?.occupation?.occupationId,
        occupation  = this.personalInfo?.occupation?.occupation,
        membershipNumber  = this.personalInfo?.membershipNumber,
        membershipStatus  = this.personalInfo?.membershipStatus,
        education  = this.personalInfo?.education,
        areaOfExpertise  = this.personalInfo?.areaOfExpertise,
        yearsOfExperience  = this.personalInfo?.yearsOfExperience,
        hardSkills  = this.personalInfo?.hardSkills,
        softSkills  = this.personalInfo?.softSkills,
        interests  = this.personalInfo?.interests,
        profileImage  = this.personalInfo?.profileImage,
        paymentGatewayId = this.personalInfo?.paymentGatewayId,
        membershipTypeId  = this.personalInfo?.membership?.membershipTypeId,
        membershipType  = this.personalInfo?.membership?.membershipType,
        selfieStatus = this.personalInfo?.selfieStatus,
        paymentStatus  = this.personalInfo?.paymentStatus,
        delegateStatus = this.personalInfo?.delegateStatus,
        electionStatus = this.personalInfo?.electionStatus,
        isRequiredSecondaryDocument  = this.personalInfo?.isRequiredSecondaryDocument
    )

)
