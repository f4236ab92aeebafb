package app.orders.coroutine;

import app.orders.model.ForgotPasswordRequest;
import app.otp.model.OtpAccessCredential;
import app.otp.model.VerifyOtpInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each Object return is either the result or COROUTINE_SUSPENDED, with resumption through the
 * continuation.
 */
public interface CoroutineOrderApi {

    Object submitOrder(ForgotPasswordRequest request, Continuation<? super Unit> continuation);

    Object fetchShipment(VerifyOtpInfo info, Continuation<? super OtpAccessCredential> continuation);

    Object cancelOrder(ForgotPasswordRequest request, Continuation<? super Unit> continuation);
}
