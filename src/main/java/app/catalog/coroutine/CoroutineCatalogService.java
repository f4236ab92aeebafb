package app.catalog.coroutine;

import app.catalog.model.CatalogDocumentType;
import app.catalog.model.CatalogMembershipType;
import app.catalog.model.CatalogPaymentMethod;
import app.catalog.model.CatalogState;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Unlike CatalogService, these calls take no refresh flag, and only searchCatalog takes input, a
 * query string.
 */
public interface CoroutineCatalogService {

    Object getPaymentMethods(Continuation<? super List<CatalogPaymentMethod>> continuation);

    Object getStates(Continuation<? super List<CatalogState>> continuation);

    Object searchCatalog(String query, Continuation<? super List<CatalogDocumentType>> continuation);

    Object getNccEntries(Continuation<? super List<CatalogMembershipType>> continuation);
}
