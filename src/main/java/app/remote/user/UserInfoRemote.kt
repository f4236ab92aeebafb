/*
 * Sends user profile updates and reads through ApiService. Each update method turns the same
 * UserRegistrationInfo into a request for one section (skills, personal or basic) and sends it,
 * while getUserProfile fetches the profile and maps it to a domain value.
 */
package app.remote.user

import app.remote.auth.ApiService
import app.store.payments.PaymentCommands
import app.user.mapper.toBasicInfoRequest
import app.user.mapper.toDomain
import app.user.mapper.toPersonalInfoRequest
import app.user.mapper.toSkillsInfoRequest
import app.user.model2.UserRegistrationInfo

class UserInfoRemote(
    private val userAuthApiService: ApiService,
) : PaymentCommands {
    /**
     * The update call's result is discarded, so this returns Unit; the other two update methods do
     * the same.
     */
    override suspend fun updateSkillsInfo(registrationInfo: UserRegistrationInfo) {
        userAuthApiService
            .updateSkillsInfo(registrationInfo.toSkillsInfoRequest())
    }

    override suspend fun updatePersonalInfo(registrationInfo: UserRegistrationInfo) {
        userAuthApiService
            .updatePersonalInfo(registrationInfo.toPersonalInfoRequest())

    }

    override suspend fun updateBasicInfo(registrationInfo: UserRegistrationInfo) {
        userAuthApiService
            .updateBasicInfo(registrationInfo.toBasicInfoRequest())
    }

    override suspend fun getUserProfile() = userAuthApiService.getUserProfile().toDomain()

}
