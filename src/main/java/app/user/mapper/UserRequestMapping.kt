/*
 * Extension functions flatten the nested UserRegistrationInfo into flat Gson request bodies. Each
 * field follows a safe-call chain, so a null at any step leaves that field null instead of
 * throwing.
 */
package app.user.mapper

import app.auth.response.UserPersonalInfoRequest
import app.auth.response.UserRegisterRequest
import app.user.model2.UserRegistrationInfo

fun UserRegistrationInfo.toPersonalInfoRequest(): UserPersonalInfoRequest {
    return UserPersonalInfoRequest(
        dob = userInfo?.personalInfo?.dateOfBirth,
        gender = userInfo?.personalInfo?.gender?.primary,
        occupation = userInfo?.personalInfo?.occupation?.occupation,
        city = userInfo?.contactInfo?.city?.city,
        address = userInfo?.contactInfo?.address,
        rccId = try {
            // If the region id cannot be converted to an Int, the exception is caught and rccId is
            // sent as null.
            userInfo?.contactInfo?.region?.regionId?.toInt()
        } catch (e: Exception) {
            null
        },
    )
}

/**
 * Copies names, contact details, the login password and the country code; nccId and the
 * verification flag pass through unchanged.
 */
fun UserRegistrationInfo.toRegistrationRequest(): UserRegisterRequest {
    return UserRegisterRequest(
        firstName = userInfo?.personalInfo?.nameEnglish?.firstName,
        lastName = userInfo?.personalInfo?.nameEnglish?.lastName,
        nccId = nccId,
        email = userInfo?.contactInfo?.email,
        phoneNumber = userInfo?.contactInfo?.mobileNumber,
        isEmailVerificarionMethod = isEmailVerificationMethod,
        password = loginInfo?.userLoginCredential?.password,
        countryCode = userInfo?.contactInfo?.country?.code
    )
}
