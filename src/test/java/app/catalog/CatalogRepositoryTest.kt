package app.catalog

import app.catalog.remote.CatalogRemote
import app.catalog.repositories.DefaultCatalogRepository
import com.caltavan.cache.CacheStore
import com.caltavan.store.cache2.CacheDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.clients.AppAuthServiceFactory
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.rules.TemporaryFolder
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/** The NCC catalog through its Store4 repository: fetched from the server once, then read from the cache. */
@RunWith(RobolectricTestRunner::class)
class CatalogRepositoryTest {
    @get:Rule val folder = TemporaryFolder()

    @Test fun nccCatalogIsFetchedOnceThenCached() {
        val server = StandInServer(null).start()
        val repository = DefaultCatalogRepository(
            CatalogRemote(AppAuthServiceFactory.createService(false, server.baseUrl())),
            CacheDataSource(CacheStore(folder.root, { it }, { it })))
        val first = runBlocking { repository.fetchCatalogNcc(false).first() }
        assertEquals(listOf("Australia", "Japan", "United Kingdom"), first.map { it.value })
        assertEquals(first, runBlocking { repository.fetchCatalogNcc(false).first() })
        // Only one GET is logged after two reads, so the second read came from the cache.
        assertEquals(listOf("GET api/auth/getNCCList"), server.requests())
        server.stop()
    }
}
