package app.documents.coroutine

import app.catalog.model.CatalogDocumentType
import app.catalog.model.CatalogMembershipType
import app.catalog.model.CatalogNcc
import app.catalog.model.CatalogPaymentMethod
import app.catalog.model.CatalogState

/**
 * Save methods take whole lists, and the interface sets no rule on empty lists, duplicates or
 * merging.
 */
interface CoroutineDocumentRepository {

    suspend fun clearMembershipTypes()

    suspend fun clearCache()

    suspend fun clearPaymentMethods()

    suspend fun clearDocumentTypes()

    suspend fun clearSecondaryDocumentTypes()

    suspend fun saveNccs(items: List<CatalogNcc>)

    suspend fun clearStates()

    /**
     * saveSecondaryDocumentTypes and saveDocumentTypes both accept CatalogDocumentType lists, so the element type
     * alone does not pick the target.
     */
    suspend fun saveSecondaryDocumentTypes(items: List<CatalogDocumentType>)

    /**
     * getDocumentTypes and getSecondaryDocumentTypes have the same signature, and both resume with
     * CatalogDocumentType matches for the query.
     */
    suspend fun getDocumentTypes(query: String): List<CatalogDocumentType>?

    suspend fun saveMembershipTypes(items: List<CatalogMembershipType>)

    suspend fun saveStates(items: List<CatalogState>)

    suspend fun savePaymentMethods(items: List<CatalogPaymentMethod>)

    suspend fun saveDocumentTypes(items: List<CatalogDocumentType>)

    suspend fun getStates(): List<CatalogState>?

    suspend fun getPaymentMethods(): List<CatalogPaymentMethod>?

    suspend fun getNccs(): List<CatalogNcc>?

    suspend fun getMembershipTypes(): List<CatalogMembershipType>?

    suspend fun getSecondaryDocumentTypes(query: String): List<CatalogDocumentType>?
}
