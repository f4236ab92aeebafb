package app.documents.coroutine;

import app.catalog.model.CatalogDocumentType;
import app.catalog.model.CatalogMembershipType;
import app.catalog.model.CatalogNcc;
import app.catalog.model.CatalogPaymentMethod;
import app.catalog.model.CatalogState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Save methods take whole lists, and the interface sets no rule on empty lists, duplicates or
 * merging.
 */
public interface CoroutineDocumentRepository {

    Object resetCatalog(Continuation<? super Unit> continuation);

    Object clearCache(Continuation<? super Unit> continuation);

    Object refreshCatalog(Continuation<? super Unit> continuation);

    Object purgeCatalog(Continuation<? super Unit> continuation);

    Object syncCatalog(Continuation<? super Unit> continuation);

    Object saveDocuments(List<CatalogNcc> items, Continuation<? super Unit> continuation);

    Object clearDocuments(Continuation<? super Unit> continuation);

    /**
     * saveTransactions and saveFees both accept CatalogDocumentType lists, so the element type
     * alone does not pick the target.
     */
    Object saveTransactions(List<CatalogDocumentType> items, Continuation<? super Unit> continuation);

    /**
     * findDocuments and searchDocuments have the same signature, and both resume with
     * CatalogDocumentType matches for the query.
     */
    Object findDocuments(String query, Continuation<? super List<CatalogDocumentType>> continuation);

    Object saveMembershipTypes(List<CatalogMembershipType> items, Continuation<? super Unit> continuation);

    Object saveStates(List<CatalogState> items, Continuation<? super Unit> continuation);

    Object savePaymentMethods(List<CatalogPaymentMethod> items, Continuation<? super Unit> continuation);

    Object saveFees(List<CatalogDocumentType> items, Continuation<? super Unit> continuation);

    Object getStates(Continuation<? super List<CatalogState>> continuation);

    Object getCurrencies(Continuation<? super List<CatalogPaymentMethod>> continuation);

    Object getDocuments(Continuation<? super List<CatalogNcc>> continuation);

    Object getMembershipTypes(Continuation<? super List<CatalogMembershipType>> continuation);

    Object searchDocuments(String query, Continuation<? super List<CatalogDocumentType>> continuation);
}
