package app.store.transfers;

import app.otp.model.GenerateOtpInfo;
import app.otp.model.VerifyOtpInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each command suspends and resolves to Unit; approve and reject take VerifyOtpInfo, review and
 * submit take GenerateOtpInfo.
 */
public interface TransferCommands {
    Object approveTransfer(VerifyOtpInfo request, Continuation<? super Unit> fetchState);

    Object rejectTransfer(VerifyOtpInfo request, Continuation<? super Unit> fetchState);

    Object reviewTransfer(GenerateOtpInfo parameters, Continuation<? super Unit> fetchState);

    Object submitTransfer(GenerateOtpInfo parameters, Continuation<? super Unit> fetchState);
}
