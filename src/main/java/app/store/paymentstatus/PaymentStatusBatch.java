package app.store.paymentstatus;

import app.auth.model.AuthToken;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PaymentStatusBatch {
    Object loadPaymentBatch(Continuation<? super AuthToken> fetchState);

    /**
     * Takes the same AuthToken type that loadPaymentBatch resolves to.
     */
    Object savePaymentBatch(AuthToken status, Continuation<? super Unit> fetchState);
}
