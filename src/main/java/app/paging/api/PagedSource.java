/*
 * Exposes a kotlinx Flow of NotificationPageList pages whose elements are PaymentType.
 */
package app.paging.api;

import app.models.NotificationPageList;
import app.payment.model.PaymentType;

import kotlinx.coroutines.flow.Flow;

public interface PagedSource {
    Flow<NotificationPageList<PaymentType>> observePages();
}
