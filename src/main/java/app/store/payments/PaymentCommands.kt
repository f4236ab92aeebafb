package app.store.payments

import app.user.model.DetailedUser
import app.user.model2.UserRegistrationInfo

interface PaymentCommands {
    /**
     * The three updates all take UserRegistrationInfo and resolve to Unit;
     * getUserProfile alone returns data.
     */
    suspend fun updatePersonalInfo(registrationInfo: UserRegistrationInfo)

    suspend fun updateSkillsInfo(registrationInfo: UserRegistrationInfo)

    suspend fun getUserProfile(): DetailedUser

    suspend fun updateBasicInfo(registrationInfo: UserRegistrationInfo)
}
