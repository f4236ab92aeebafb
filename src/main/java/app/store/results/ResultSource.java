package app.store.results;

import app.models.NotificationPageList;
import app.payment.model.PaymentType;

import kotlin.coroutines.Continuation;

public interface ResultSource {
    /**
     * Suspends; the PaymentType page list is delivered through fetchState.
     */
    Object loadResults(Continuation<? super NotificationPageList<PaymentType>> fetchState);
}
