package app.store.payments;

import app.user.model.DetailedUser;
import app.user.model2.UserRegistrationInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PaymentCommands {
    /**
     * Cancel, confirm and retry all take UserRegistrationInfo and resolve to Unit;
     * loadPaymentOptions alone returns data.
     */
    Object cancelPayment(UserRegistrationInfo confirmationInfo, Continuation<? super Unit> fetchState);

    Object confirmPayment(UserRegistrationInfo confirmationInfo, Continuation<? super Unit> fetchState);

    Object loadPaymentOptions(Continuation<? super DetailedUser> fetchState);

    Object retryPayment(UserRegistrationInfo confirmationInfo, Continuation<? super Unit> fetchState);
}
