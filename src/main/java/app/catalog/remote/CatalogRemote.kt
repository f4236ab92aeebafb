/*
 * Implements CoroutineDocumentCatalog by fetching the NCC list from AuthApi and mapping each item,
 * in order, with toCatalogNcc.
 */
package app.catalog.remote

import app.catalog.coroutine.CoroutineDocumentCatalog
import app.catalog.mapper.toCatalogNcc
import app.catalog.model.CatalogNcc
import app.errors.NetworkError
import app.remote.auth.AuthApi

class CatalogRemote(private val appAuthApiService: AuthApi) : CoroutineDocumentCatalog {

    override suspend fun getNccList(): List<CatalogNcc> {
        // A null list throws DataNotFoundError, while an empty one yields an empty result.
        val response = appAuthApiService.fetchNccList().list
            ?: throw NetworkError.DataNotFoundError("Data Not Found.")
        return response.map {
            it.toCatalogNcc()
        }
    }

}
