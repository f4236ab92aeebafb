/*
 * Adapts AccountSource payment and membership calls to WalletApi, each method wrapping one remote
 * call in the makeFlow helper from BaseRepository. Every remote result is forced non-null with !!,
 * so a null from the remote throws a NullPointerException inside the makeFlow block rather than
 * being emitted. The methods share no state beyond the remote and need no call order.
 */
package platform.payment.repositories

import app.membership.model.CreatePaymentAccessCredential
import app.membership.model.CreatePaymentInfo
import app.membership.model.GetBankDetailsCredential
import app.membership.model.SetMembershipCredential
import app.membership.model.SetMembershipTypeInfo
import app.membership.model.SetStatusNewCredential
import app.repository.BaseRepository
import app.store.accounts.AccountSource
import app.wallet.api.WalletApi
import kotlinx.coroutines.flow.Flow

class DefaultUserPaymentRepository(
    private val remote: AccountSource
) : BaseRepository(), WalletApi {
    override fun getBankDetails(): Flow<GetBankDetailsCredential> = makeFlow {
        remote.getBankDetails()!!
    }

    override fun setStatusAfterRejectOrPending(): Flow<SetStatusNewCredential> = makeFlow {
        remote.setStatusAfterRejectOrPending()!!
    }

    /**
     * A null info is passed to the remote unchanged; only the returned credential is checked for
     * null.
     */
    override fun setMembershipType(info: SetMembershipTypeInfo?): Flow<SetMembershipCredential> = makeFlow {
        remote.setMembershipType(info)!!
    }

    override fun createPayment(info: CreatePaymentInfo?): Flow<CreatePaymentAccessCredential> = makeFlow {
        remote.createPayment(info)!!
    }

    /**
     * This has the same result type as setStatusAfterRejectOrPending but is read from
     * setStatusToNew.
     */
    override fun setStatusToNew(): Flow<SetStatusNewCredential> = makeFlow {
        remote.setStatusToNew()!!
    }
}
