/*
 * Declares order calls returning kotlinx Flows. submitOrder and cancelOrder take
 * ForgotPasswordParams and emit Unit. fetchShipment emits an OtpAccessCredential.
 */
package app.orders.api;

import app.account.model.ForgotPasswordParams;
import app.otp.model.OtpAccessCredential;
import app.otp.model.VerifyOtpInfo;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface OrderApi {

    Flow<Unit> submitOrder(ForgotPasswordParams request);

    Flow<OtpAccessCredential> fetchShipment(VerifyOtpInfo info);

    Flow<Unit> cancelOrder(ForgotPasswordParams request);
}
