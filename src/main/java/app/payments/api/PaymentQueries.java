/*
 * Declares two lookups, one from UserRegistrationInfo and one from LoginInfo. Both emit
 * UserAccessCredential through a Flow.
 */
package app.payments.api;

import app.auth.model.LoginInfo;
import app.auth.model.UserAccessCredential;
import app.user.model2.UserRegistrationInfo;

import kotlinx.coroutines.flow.Flow;

public interface PaymentQueries {

    Flow<UserAccessCredential> queryPayment(UserRegistrationInfo info);

    Flow<UserAccessCredential> searchPayments(LoginInfo info);
}
