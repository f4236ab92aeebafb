package app.catalog.repositories

import app.catalog.coroutine.CoroutineDocumentCatalog
import app.catalog.model.CatalogNcc
import app.documents.coroutine.CoroutineDocumentRepository
import app.repository.BaseRepository
import f.a.a.a.a.b
import f.a.a.a.a.d_2
import f.a.a.a.a.h_2
import f.a.a.a.a.i_2
import f.a.a.a.a.j_2
import kotlinx.coroutines.flow.Flow

/**
 * Default implementation of [CatalogService].
 *
 * @param catalogRemote [CoroutineDocumentCatalog]
 * @param catalogStore [CoroutineDocumentRepository]
 */
class DefaultCatalogRepository(
    private val catalogRemote: CoroutineDocumentCatalog,
    private val catalogStore: CoroutineDocumentRepository
) : BaseRepository(), CatalogService {

    /**
     * Uses the same remote call and catalogStore lambdas as temporaryNccStore, so both stores read
     * and write the same saved documents; they differ only in the d_2 settings.
     */
    private val nccStore: i_2<Unit, List<CatalogNcc>> =
        j_2.a(
            b.b { catalogRemote.getDocumentTypes() },
            h_2.a(
                { catalogStore.getDocuments() },
                { _, response ->
                    catalogStore.saveDocuments(response)
                },
                { catalogStore.syncCatalog() },
                { catalogStore.deleteAll() }
            )
        )
            .a(
                d_2.a().apply {
                    d(10L)
                    // This setting is the only one that differs from temporaryNccStore, which
                    // calls b with i.p0.b.d(5) instead.
                    c(i.p0.b.b(1))
                }.a()
            )
            .c()

    /**
     * Reads the catalog through [nccStore] when [refresh] is set, otherwise through [temporaryNccStore].
     */
    override fun fetchCatalogNcc(refresh: Boolean): Flow<List<CatalogNcc>> = makeFlow {
        // Either branch returns the same list type for Unit; refresh only selects which configured
        // store answers.
        if (refresh) {
            f.a.a.a.a.l_2.a(nccStore, Unit)
        }
        else {
            f.a.a.a.a.l_2.a(temporaryNccStore, Unit)
        }
    }

    /**
     * Initialized with the other properties during construction, so fetchCatalogNcc can refer to
     * it although it is declared later.
     */
    private val temporaryNccStore: i_2<Unit, List<CatalogNcc>> =
        j_2.a(
            b.b { catalogRemote.getDocumentTypes() },
            h_2.a(
                { catalogStore.getDocuments() },
                { info, response ->
                    catalogStore.saveDocuments(response)
                },
                { catalogStore.syncCatalog() },
                { catalogStore.deleteAll() }
            )
        )
            .a(
                d_2.a().apply {
                    d(10L)
                    b(i.p0.b.d(5))
                }.a()
            )
            .c()
}
