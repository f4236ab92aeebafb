/*
 * Declares catalog fetches that each return a kotlinx Flow of a list. Each takes a refresh flag,
 * and the two document-type fetches also take a query string. The nested defaults class holds
 * static bridges that let callers leave out refresh. Each bridge rejects a non-null marker, reads
 * bit 0 of the mask to choose between false and the given refresh, and forwards to the matching
 * method on the service passed in.
 */
package app.catalog.api;

import app.catalog.model.CatalogDocumentType;
import app.catalog.model.CatalogMembershipType;
import app.catalog.model.CatalogPaymentMethod;
import app.catalog.model.CatalogState;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface CatalogService {

    Flow<List<CatalogPaymentMethod>> fetchCatalogPaymentMethod(boolean refresh);

    Flow<List<CatalogState>> fetchCatalogState(boolean refresh);

    /**
     * This and the secondary fetch have the same parameters and the same CatalogDocumentType
     * element type, so only the method chosen tells them apart.
     */
    Flow<List<CatalogDocumentType>> fetchCatalogDocumentType(boolean refresh, String query);

    Flow<List<CatalogMembershipType>> fetchCatalogMembershipType(boolean refresh);

    Flow<List<CatalogDocumentType>> fetchCatalogSecondaryDocumentType(boolean refresh, String query);

    // Default-argument bridges: bit 0 of mask set means refresh falls back to false.
    public static final class CatalogServiceDefaults {

        /**
         * Example: mask 1 with refresh true calls fetchCatalogDocumentType(false, query), while
         * mask 0 passes true through. The query is forwarded unchanged whatever the mask holds.
         */
        public static Flow fetchCatalogDocumentType$default(CatalogService service, boolean refresh, String query, int mask, Object marker) {
            // A non-null marker means a super call. It is rejected with
            // UnsupportedOperationException before the service is touched.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchCatalogDocumentType");
            }
            // Only bit 0 is tested, so a mask of 2 still passes refresh through as given.
            return service.fetchCatalogDocumentType((mask & 1) != 0 ? false : refresh, query);
        }

        public static Flow fetchCatalogMembershipType$default(CatalogService service, boolean refresh, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchCatalogMembershipType");
            }
            return service.fetchCatalogMembershipType((mask & 1) != 0 ? false : refresh);
        }

        public static Flow fetchCatalogPaymentMethod$default(CatalogService service, boolean refresh, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchCatalogPaymentMethod");
            }
            return service.fetchCatalogPaymentMethod((mask & 1) != 0 ? false : refresh);
        }

        public static Flow fetchCatalogSecondaryDocumentType$default(CatalogService service, boolean refresh, String query, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchCatalogSecondaryDocumentType");
            }
            // Same mask handling as the primary document-type bridge. The query is never defaulted
            // here either.
            return service.fetchCatalogSecondaryDocumentType((mask & 1) != 0 ? false : refresh, query);
        }

        public static Flow fetchCatalogState$default(CatalogService service, boolean refresh, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchCatalogState");
            }
            return service.fetchCatalogState((mask & 1) != 0 ? false : refresh);
        }
    }
}
