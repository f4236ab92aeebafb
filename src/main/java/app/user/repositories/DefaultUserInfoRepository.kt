package app.user.repositories

import app.payments.api.PaymentCommands
import app.repository.BaseRepository
import app.store.paymentstatus.PaymentStatusSource
import app.user.model.DetailedUser
import app.user.model2.UserRegistrationInfo
import f.a.a.a.a.d_2
import f.a.a.a.a.h_2
import f.a.a.a.a.j_2
import kotlinx.coroutines.flow.Flow

class DefaultUserInfoRepository(
    private val userInfoRemote: app.store.payments.PaymentCommands,
    private val userInfoStore: PaymentStatusSource,
) : BaseRepository(), PaymentCommands {

    /**
     * Fetches through userInfoRemote and reads, writes and clears through userInfoStore, the same
     * local source that getUserDetail uses.
     */
    private val store = j_2.a_4.a(
        f.a.a.a.a.b.a_4.b { _: Unit -> userInfoRemote.loadPaymentOptions() },
        h_2.a_4.a(
            { _: Unit -> userInfoStore.loadPaymentStatus() },
            { _: Unit, response: DetailedUser -> userInfoStore.updatePaymentStatus(response) },
            null,
            userInfoStore::deleteAll,
        )
    ).a(
        d_2.k.a<Unit, DetailedUser>()
            .apply {
                d(10L)
                c(i.p0.b.b(1))
            }
            .a()
    ).c()

    /**
     * Same fetch and local source as store, so both see one stored user; only the second builder
     * call differs, b(i.p0.b.d(5)) instead of c(i.p0.b.b(1)).
     */
    private val temporaryStore = j_2.a_4.a(
        f.a.a.a.a.b.a_4.b { _: Unit -> userInfoRemote.loadPaymentOptions() },
        h_2.a_4.a(
            { _: Unit -> userInfoStore.loadPaymentStatus() },
            { _: Unit, response: DetailedUser -> userInfoStore.updatePaymentStatus(response) },
            null,
            userInfoStore::deleteAll,
        )
    ).a(
        d_2.k.a<Unit, DetailedUser>()
            .apply {
                d(10L)
                b(i.p0.b.d(5))
            }
            .a()
    ).c()

    /**
     * Calls the remote only and never touches userInfoStore, so a cached user stays as it was.
     */
    override fun updateBasicInfo(params: UserRegistrationInfo): Flow<Unit> = makeFlow {
        userInfoRemote.retryPayment(params)
    }

    override fun setPersonalInfo(info: UserRegistrationInfo): Flow<Unit> = makeFlow {
        userInfoRemote.cancelPayment(info)
    }

    // Serves the stored user only when the cache may be used and holds one; otherwise fetches and stores it.
    override fun getUserDetail(fromCache: Boolean): Flow<DetailedUser> = makeFlow {
        val cached = userInfoStore.loadPaymentStatus()
        if (!fromCache || cached == null) {
            val response = userInfoRemote.loadPaymentOptions()
            // Written before returning so a later getUserDetail(true) finds this result instead of
            // fetching again.
            userInfoStore.updatePaymentStatus(response)
            response
        } else {
            cached
        }
    }

    override fun addSkillsInfo(params: UserRegistrationInfo): Flow<Unit> = makeFlow {
        userInfoRemote.confirmPayment(params)
    }
}
