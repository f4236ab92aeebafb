package app.catalog.coroutine;

import app.catalog.model.CatalogNcc;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface CoroutineDocumentCatalog {

    /**
     * Takes no arguments beyond the continuation and resumes with a CatalogNcc list.
     */
    Object getDocumentTypes(Continuation<? super List<CatalogNcc>> continuation);
}
