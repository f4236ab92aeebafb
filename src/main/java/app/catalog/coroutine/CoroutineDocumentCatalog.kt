package app.catalog.coroutine

import app.catalog.model.CatalogNcc

interface CoroutineDocumentCatalog {

    /**
     * Takes no arguments and returns a CatalogNcc list.
     */
    suspend fun getNccList(): List<CatalogNcc>
}
