/*
 * Implements CoroutineCatalogService by calling ApiService suspend endpoints and converting each
 * returned item to a catalog model through the mapper extensions. Each method makes one call and
 * maps the results in their original order. Only searchCatalog unwraps a list field, and it throws
 * DataNotFoundError when that field is null.
 */
package app.catalog.remote

import app.catalog.coroutine.CoroutineCatalogService
import app.catalog.mapper.toCatalogDocumentType
import app.catalog.mapper.toCatalogState
import app.catalog.mapper.toCatalogMembershipType
import app.catalog.mapper.toCatalogPaymentMethod
import app.catalog.model.CatalogDocumentType
import app.catalog.model.CatalogMembershipType
import app.catalog.model.CatalogPaymentMethod
import app.catalog.model.CatalogState
import app.errors.NetworkError
import app.remote.auth.ApiService

class CatalogAuthRemote(private val appAuthApiService: ApiService) : CoroutineCatalogService {

    override suspend fun searchCatalog(query: String): List<CatalogDocumentType> {

        // A null list throws before any mapping, while an empty list returns an empty result.
        val response = appAuthApiService.getAvailableDocuments(query).list
            ?: throw NetworkError.DataNotFoundError("Data Not Found.")

        return response.map {
            it.toCatalogDocumentType()
        }
    }

    override suspend fun getPaymentMethods(): List<CatalogPaymentMethod> {
        // Unlike searchCatalog, this result is mapped directly, with no null check of its own.
        val response = appAuthApiService.getAvailablePaymentGateways()
        return response.map { it.toCatalogPaymentMethod() }
    }

    override suspend fun getStates(): List<CatalogState> {
        // Each RCC entry maps through toCatalogState into a CatalogState.
        val response = appAuthApiService.getAvailableRccs()
        return response.map { it.toCatalogState() }
    }

    override suspend fun getMembershipTypes(): List<CatalogMembershipType> {
        val response = appAuthApiService.getMembershipTypes()
        return response.map { it.toCatalogMembershipType() }
    }
}
