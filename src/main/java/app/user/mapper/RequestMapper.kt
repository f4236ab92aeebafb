/*
 * Converts a UserRegistrationInfo into a basic-info request object and a skills request object.
 * Both walk userInfo and then personalInfo or contactInfo with safe calls. A missing level leaves
 * the field null rather than throwing or substituting a default.
 */
package app.user.mapper

import app.auth.response.UserBasicInfoRequest
import app.auth.response.UserSkillsInfoRequest
import app.user.model2.UserRegistrationInfo

/**
 * Unwraps the nested wrappers: gender takes primary, occupation takes its occupation text, and
 * city and country take their name fields, so their ids are dropped.
 */
fun UserRegistrationInfo.toBasicInfoRequest() : UserBasicInfoRequest {
    return UserBasicInfoRequest(
        firstName = userInfo?.personalInfo?.nameEnglish?.firstName,
        middleName = userInfo?.personalInfo?.nameEnglish?.middleName,
        lastName = userInfo?.personalInfo?.nameEnglish?.lastName,
        email = userInfo?.contactInfo?.email,
        address = userInfo?.contactInfo?.address,
        phoneNumber = userInfo?.contactInfo?.mobileNumber,
        gender = userInfo?.personalInfo?.gender?.primary,
        occupation = userInfo?.personalInfo?.occupation?.occupation,
        dob = userInfo?.personalInfo?.dateOfBirth,
        city = userInfo?.contactInfo?.city?.city,
        country = userInfo?.contactInfo?.country?.country,
    )
}

/**
 * Reads all six skill fields from personalInfo and none from contactInfo.
 */
fun UserRegistrationInfo.toSkillsInfoRequest() : UserSkillsInfoRequest {
    return UserSkillsInfoRequest(
        education = userInfo?.personalInfo?.education,
        areaOfExpertise = userInfo?.personalInfo?.areaOfExpertise,
        yearsOfExperience = userInfo?.personalInfo?.yearsOfExperience,
        hardSkills = userInfo?.personalInfo?.hardSkills,
        softSkills = userInfo?.personalInfo?.softSkills,
        interests = userInfo?.personalInfo?.interests
        )
}
