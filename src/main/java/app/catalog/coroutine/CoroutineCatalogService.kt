/*
 * Four suspending catalogue reads. Only searchCatalog takes an argument, a non-null query string,
 * and each call resolves to a non-null list.
 */
package app.catalog.coroutine

import app.catalog.model.CatalogDocumentType
import app.catalog.model.CatalogMembershipType
import app.catalog.model.CatalogPaymentMethod
import app.catalog.model.CatalogState

interface CoroutineCatalogService {

    suspend fun getPaymentMethods(): List<CatalogPaymentMethod>

    suspend fun getStates(): List<CatalogState>

    suspend fun searchCatalog(query: String): List<CatalogDocumentType>

    suspend fun getMembershipTypes(): List<CatalogMembershipType>
}
