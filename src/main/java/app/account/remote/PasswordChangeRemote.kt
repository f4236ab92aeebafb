/*
 * Serves as the CoroutineReceiptSource that changes a password by mapping the params to a request
 * and calling ApiService. Whatever the call returns is discarded.
 */
package app.account.remote

import app.account.mapper.toChangePasswordRequest
import app.account.model.ChangePasswordParams
import app.orders.coroutine.CoroutineReceiptSource
import app.remote.auth.ApiService

/**
 * Every call goes through the injected ApiService.
 */
class PasswordChangeRemote(private val apiService: ApiService) : CoroutineReceiptSource{

    override suspend fun requestReceipt(params: ChangePasswordParams) {
        apiService.changePassword(params.toChangePasswordRequest())
    }

}
