package app.shipping.api;

import app.otp.model.GenerateOtpInfo;
import app.otp.model.OtpAccessCredential;
import app.otp.model.VerifyOtpInfo;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface ShipmentApi {

    Flow<Unit> requestPhoneChangeCode(GenerateOtpInfo info);

    Flow<Unit> updatePhoneNumber(VerifyOtpInfo info);

    Flow<Unit> requestEmailChangeCode(GenerateOtpInfo info);

    Flow<Unit> resendVerificationCode(GenerateOtpInfo info);

    /**
     * verifyAccount is the only call here that emits data; the others signal completion with Unit.
     */
    Flow<OtpAccessCredential> verifyAccount(VerifyOtpInfo info);

    Flow<Unit> updateEmail(VerifyOtpInfo info);
}
