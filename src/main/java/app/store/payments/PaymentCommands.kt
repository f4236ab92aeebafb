package app.store.payments

import app.user.model.DetailedUser
import app.user.model2.UserRegistrationInfo

interface PaymentCommands {
    /**
     * Cancel, confirm and retry all take UserRegistrationInfo and resolve to Unit;
     * loadPaymentOptions alone returns data.
     */
    suspend fun cancelPayment(confirmationInfo: UserRegistrationInfo)

    suspend fun confirmPayment(confirmationInfo: UserRegistrationInfo)

    suspend fun loadPaymentOptions(): DetailedUser

    suspend fun retryPayment(confirmationInfo: UserRegistrationInfo)
}
