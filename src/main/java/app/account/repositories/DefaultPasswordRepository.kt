package app.account.repositories

import app.account.model.ChangePasswordParams
import app.orders.api.ReceiptSource
import app.orders.coroutine.CoroutineReceiptSource
import app.repository.BaseRepository
import kotlinx.coroutines.flow.Flow

class DefaultPasswordRepository(private val passwordRemote: CoroutineReceiptSource)
    : BaseRepository(), ReceiptSource {

    /**
     * changePassword passes info unchanged to passwordRemote.sendReceipt inside makeFlow, with no
     * checks here.
     */
    override fun changePassword(info: ChangePasswordParams): Flow<Unit> {
        return makeFlow {
            this.passwordRemote.sendReceipt(info)
        }
    }
}
