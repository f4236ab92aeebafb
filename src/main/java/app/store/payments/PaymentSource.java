package app.store.payments;

import app.auth.model.LoginInfo;
import app.auth.model.UserAccessCredential;
import app.user.model2.UserRegistrationInfo;

import kotlin.coroutines.Continuation;

/**
 * All three lookups resolve to UserAccessCredential; findPaymentById takes a plain String id.
 */
public interface PaymentSource {
    Object createPayment(UserRegistrationInfo request, Continuation<? super UserAccessCredential> fetchState);

    Object findPaymentById(String id, Continuation<? super UserAccessCredential> fetchState);

    Object queryPayments(LoginInfo req, Continuation<? super UserAccessCredential> fetchState);
}
