package app.user.repositories

import app.payments.api.PaymentCommands
import app.repository.BaseRepository
import app.store.paymentstatus.PaymentStatusSource
import app.user.model.DetailedUser
import app.user.model2.UserRegistrationInfo
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.Flow

@OptIn(kotlin.time.ExperimentalTime::class)
class DefaultUserInfoRepository(
    private val userInfoRemote: app.store.payments.PaymentCommands,
    private val userInfoStore: PaymentStatusSource,
) : BaseRepository(), PaymentCommands {

    /**
     * Fetches through userInfoRemote and reads, writes and clears through userInfoStore, the same
     * local source that observeSync uses.
     */
    private val store = StoreBuilder.from(
        Fetcher.of { _: Unit -> userInfoRemote.getUserProfile() },
        SourceOfTruth.of(
            nonFlowReader = { _: Unit -> userInfoStore.loadPaymentStatus() },
            { _: Unit, response: DetailedUser -> userInfoStore.updatePaymentStatus(response) },
            null,
            userInfoStore::refreshPaymentStatus,
        )
    ).cachePolicy(
        MemoryPolicy.builder<Unit, DetailedUser>()
            .apply {
                setMaxSize(10L)
                setExpireAfterWrite(1.hours)
            }
            .build()
    ).build()

    /**
     * Same fetch and local source as store, so both see one stored user; only the second builder
     * call differs, setExpireAfterAccess(5.minutes) instead of setExpireAfterWrite(1.hours).
     */
    private val temporaryStore = StoreBuilder.from(
        Fetcher.of { _: Unit -> userInfoRemote.getUserProfile() },
        SourceOfTruth.of(
            nonFlowReader = { _: Unit -> userInfoStore.loadPaymentStatus() },
            { _: Unit, response: DetailedUser -> userInfoStore.updatePaymentStatus(response) },
            null,
            userInfoStore::refreshPaymentStatus,
        )
    ).cachePolicy(
        MemoryPolicy.builder<Unit, DetailedUser>()
            .apply {
                setMaxSize(10L)
                setExpireAfterAccess(5.minutes)
            }
            .build()
    ).build()

    /**
     * Calls the remote only and never touches userInfoStore, so a cached user stays as it was.
     */
    override fun updateBasicInfo(params: UserRegistrationInfo): Flow<Unit> = makeFlow {
        userInfoRemote.updateBasicInfo(params)
    }

    override fun updatePersonalInfo(info: UserRegistrationInfo): Flow<Unit> = makeFlow {
        userInfoRemote.updatePersonalInfo(info)
    }

    // Serves the stored user only when the cache may be used and holds one; otherwise fetches and stores it.
    override fun observeSync(fromCache: Boolean): Flow<DetailedUser> = makeFlow {
        val cached = userInfoStore.loadPaymentStatus()
        if (!fromCache || cached == null) {
            val response = userInfoRemote.getUserProfile()
            // Written before returning so a later observeSync(true) finds this result instead of
            // fetching again.
            userInfoStore.updatePaymentStatus(response)
            response
        } else {
            cached
        }
    }

    override fun updateSkillsInfo(params: UserRegistrationInfo): Flow<Unit> = makeFlow {
        userInfoRemote.updateSkillsInfo(params)
    }
}
