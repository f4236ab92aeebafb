/*
 * Declares one fetch of CatalogNcc lists as a kotlinx Flow. Its static bridge calls it with
 * refresh false when bit 0 of the mask is set and passes refresh through otherwise. A non-null
 * marker throws UnsupportedOperationException.
 */
package app.catalog.api;

import app.catalog.model.CatalogNcc;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface NccService {

    Flow<List<CatalogNcc>> fetchCatalogNcc(boolean refresh);

    // Default-argument bridge: bit 0 of mask set means refresh falls back to false.
    public static final class NccServiceDefaults {

        public static Flow fetchCatalogNcc$default(NccService service, boolean refresh, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchCatalogNcc");
            }
            return service.fetchCatalogNcc((mask & 1) != 0 ? false : refresh);
        }
    }
}
