/*
 * Declares one receipt request; its Flow<Unit> signals only completion.
 */
package app.orders.api;

import app.account.model.ChangePasswordParams;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface ReceiptSource {

    Flow<Unit> requestReceipt(ChangePasswordParams params);
}
