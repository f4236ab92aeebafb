/*
 * Exposes the injected CoroutineReceiptSource as the Flow-based ReceiptSource. Its single override
 * forwards ChangePasswordParams through BaseRepository's makeFlow and keeps no state besides
 * passwordRemote.
 */
package app.account.repositories

import app.account.model.ChangePasswordParams
import app.orders.api.ReceiptSource
import app.orders.coroutine.CoroutineReceiptSource
import app.repository.BaseRepository
import kotlinx.coroutines.flow.Flow

class DefaultPasswordRepository(private val passwordRemote: CoroutineReceiptSource)
    : BaseRepository(), ReceiptSource {

    /**
     * requestReceipt passes info unchanged to passwordRemote.requestReceipt inside makeFlow, with no
     * checks here.
     */
    override fun requestReceipt(info: ChangePasswordParams): Flow<Unit> {
        return makeFlow {
            this.passwordRemote.requestReceipt(info)
        }
    }
}
