package app.store.transfers;

import app.otp.model.GenerateOtpInfo;
import app.otp.model.OtpAccessCredential;
import app.otp.model.VerifyOtpInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TransferSource {
    Object cancelTransfer(GenerateOtpInfo request, Continuation<? super Unit> fetchState);

    /**
     * Unlike cancelTransfer, this takes VerifyOtpInfo and resolves to an OtpAccessCredential.
     */
    Object createTransfer(VerifyOtpInfo request, Continuation<? super OtpAccessCredential> fetchState);
}
