package app.orders.coroutine;

import app.orders.model.ChangePasswordParams;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CoroutineReceiptSource {

    /**
     * Resumes with Unit through the continuation once the receipt request completes.
     */
    Object requestReceipt(ChangePasswordParams params, Continuation<? super Unit> continuation);
}
