/*
 * One suspending command that takes both passwords and resolves to Unit.
 */
package app.orders.coroutine

import app.account.model.ChangePasswordParams

interface CoroutineReceiptSource {

    suspend fun requestReceipt(params: ChangePasswordParams)
}
