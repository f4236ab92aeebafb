package app.store.paymentstatus;

import app.user.model.DetailedUser;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PaymentStatusSource {
    Object loadPaymentStatus(Continuation<? super DetailedUser> fetchState);

    Object refreshPaymentStatus(Continuation<? super Unit> fetchState);

    /**
     * Takes the DetailedUser type that loadPaymentStatus resolves to; refresh takes nothing.
     */
    Object updatePaymentStatus(DetailedUser status, Continuation<? super Unit> fetchState);
}
