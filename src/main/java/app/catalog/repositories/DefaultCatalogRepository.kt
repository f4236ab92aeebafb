package app.catalog.repositories

import app.catalog.api.NccService
import app.catalog.coroutine.CoroutineDocumentCatalog
import app.catalog.model.CatalogNcc
import app.documents.coroutine.CoroutineDocumentRepository
import app.repository.BaseRepository
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.flow.Flow

/**
 * Default implementation of [NccService].
 *
 * @param catalogRemote [CoroutineDocumentCatalog]
 * @param catalogStore [CoroutineDocumentRepository]
 */
@OptIn(ExperimentalTime::class)
class DefaultCatalogRepository(
    private val catalogRemote: CoroutineDocumentCatalog,
    private val catalogStore: CoroutineDocumentRepository
) : BaseRepository(), NccService {

    /**
     * Uses the same remote call and catalogStore lambdas as temporaryNccStore, so both stores read
     * and write the same saved documents; they differ only in the MemoryPolicy settings.
     */
    private val nccStore: Store<Unit, List<CatalogNcc>> =
        StoreBuilder.from<Unit, List<CatalogNcc>, List<CatalogNcc>>(
            Fetcher.of { catalogRemote.getNccList() },
            SourceOfTruth.of(
                nonFlowReader = { catalogStore.getNccs() },
                { _, response ->
                    catalogStore.saveNccs(response)
                },
                { catalogStore.clearSecondaryDocumentTypes() },
                { catalogStore.clearCache() }
            )
        )
            .cachePolicy(
                MemoryPolicy.builder<Unit, List<CatalogNcc>>().apply {
                    setMaxSize(10L)
                    // This setting is the only one that differs from temporaryNccStore, which
                    // calls setExpireAfterAccess with 5.minutes instead.
                    setExpireAfterWrite(1.hours)
                }.build()
            )
            .build()

    /**
     * Reads the catalog through [nccStore] when [refresh] is set, otherwise through [temporaryNccStore].
     */
    override fun fetchCatalogNcc(refresh: Boolean): Flow<List<CatalogNcc>> = makeFlow {
        // Either branch returns the same list type for Unit; refresh fetches from the remote
        // catalog through nccStore instead of answering from cached data.
        if (refresh) {
            nccStore.fresh(Unit)
        }
        else {
            temporaryNccStore.get(Unit)
        }
    }

    /**
     * Initialized with the other properties during construction, so fetchCatalogNcc can refer to
     * it although it is declared later.
     */
    private val temporaryNccStore: Store<Unit, List<CatalogNcc>> =
        StoreBuilder.from<Unit, List<CatalogNcc>, List<CatalogNcc>>(
            Fetcher.of { catalogRemote.getNccList() },
            SourceOfTruth.of(
                nonFlowReader = { catalogStore.getNccs() },
                { info, response ->
                    catalogStore.saveNccs(response)
                },
                { catalogStore.clearSecondaryDocumentTypes() },
                { catalogStore.clearCache() }
            )
        )
            .cachePolicy(
                MemoryPolicy.builder<Unit, List<CatalogNcc>>().apply {
                    setMaxSize(10L)
                    setExpireAfterAccess(5.minutes)
                }.build()
            )
            .build()
}
