package app.catalog.repositories

import app.catalog.api.CatalogService
import app.catalog.coroutine.CoroutineCatalogService
import app.catalog.model.CatalogMembershipType
import app.catalog.model.CatalogPaymentMethod
import app.catalog.model.CatalogState
import app.catalog.model.CatalogDocumentType
import app.documents.coroutine.CoroutineDocumentRepository
import app.repository.BaseRepository

/**
 * Each catalog list has two stores built from the same remote call and the same catalogStore
 * reader, writer and clear calls. Within a pair only the settings block differs, so a change to
 * one store's sources must be made to its twin as well.
 */
class DefaultCatalogAuthRepository(
  private val catalogRemote: CoroutineCatalogService,
  private val catalogStore: CoroutineDocumentRepository
) : BaseRepository(), CatalogService {

  /**
   * Stores the cached states
   */
  private val stateStore = f.a.a.a.a.j.a(
    f.a.a.a.a.b.b { _: Unit ->
      catalogRemote.getStates()
    },
    f.a.a.a.a.h.a(
      { _: Unit ->
        catalogStore.getStates()
      },
      { _: Unit, response: List<CatalogState> ->
        catalogStore.saveStates(response)
      },
      { _: Unit ->
        catalogStore.syncCatalog()
      },
      catalogStore::syncCatalog
    )
  )
    .a(
      f.a.a.a.a.d.a().apply {
        d(10L)
        c(i.p0.b.b(1))
      }.a()
    )
    .c()

  // Same sources as stateStore, with a different memory policy
  private val temporaryStateStore = f.a.a.a.a.j.a(
    f.a.a.a.a.b.b { _: Unit ->
      catalogRemote.getStates()
    },
    f.a.a.a.a.h.a(
      { _: Unit ->
        catalogStore.getStates()
      },
      { _: Unit, response: List<CatalogState> ->
        catalogStore.saveStates(response)
      },
      { _: Unit ->
        catalogStore.syncCatalog()
      },
      catalogStore::syncCatalog
    )
  )
    .a(
      f.a.a.a.a.d.a().apply {
        // This is the only setting that differs from stateStore: b(i.p0.b.d(5)) here,
        // c(i.p0.b.b(1)) there. Both keep d(10L).
        d(10L)
        b(i.p0.b.d(5))
      }.a()
    )
    .c()

  /**
   * Stores the cached payment methods
   */
  private val paymentMethodStore = f.a.a.a.a.j.a(
    f.a.a.a.a.b.b { _: Unit ->
      catalogRemote.getPaymentMethods()
    },
    f.a.a.a.a.h.a(
      { _: Unit ->
        catalogStore.getCurrencies()
      },
      { _: Unit, response: List<CatalogPaymentMethod> ->
        catalogStore.savePaymentMethods(response)
      },
      { _: Unit ->
        catalogStore.clearDocuments()
      },
      catalogStore::clearDocuments
    )
  )
    .a(
      f.a.a.a.a.d.a().apply {
        d(10L)
        c(i.p0.b.b(1))
      }.a()
    )
    .c()

  /**
   * Built with the same settings as the other temporary stores, b(i.p0.b.d(5)), rather than
   * paymentMethodStore's c(i.p0.b.b(1)).
   */
  private val temporaryPaymentMethodStore = f.a.a.a.a.j.a(
    f.a.a.a.a.b.b { _: Unit ->
      catalogRemote.getPaymentMethods()
    },
    f.a.a.a.a.h.a(
      { _: Unit ->
        catalogStore.getCurrencies()
      },
      { _: Unit, response: List<CatalogPaymentMethod> ->
        catalogStore.savePaymentMethods(response)
      },
      { _: Unit ->
        catalogStore.syncCatalog()
      },
      catalogStore::syncCatalog
    )
  )
    .a(
      f.a.a.a.a.d.a().apply {
        d(10L)
        b(i.p0.b.d(5))
      }.a()
    )
    .c()

  private val membershipTypeStore = f.a.a.a.a.j.a(
    f.a.a.a.a.b.b { _: Unit ->
      catalogRemote.getNccEntries()
    },
    f.a.a.a.a.h.a(
      { _: Unit ->
        catalogStore.getMembershipTypes()
      },
      { _: Unit, response: List<CatalogMembershipType> ->
        catalogStore.saveMembershipTypes(response)
      },
      { _: Unit ->
        catalogStore.resetCatalog()
      },
      catalogStore::resetCatalog
    )
  )
    .a(
      f.a.a.a.a.d.a().apply {
        d(10L)
        c(i.p0.b.b(1))
      }.a()
    )
    .c()

  private val temporaryMembershipTypeStore = f.a.a.a.a.j.a(
    f.a.a.a.a.b.b { _: Unit ->
      catalogRemote.getNccEntries()
    },
    f.a.a.a.a.h.a(
      { _: Unit ->
        catalogStore.getMembershipTypes()
      },
      { _: Unit, response: List<CatalogMembershipType> ->
        catalogStore.saveMembershipTypes(response)
      },
      { _: Unit ->
        catalogStore.resetCatalog()
      },
      catalogStore::resetCatalog
    )
  )
    .a(
      f.a.a.a.a.d.a().apply {
        d(10L)
        b(i.p0.b.d(5))
      }.a()
    )
    .c()

  /**
   * The documentType key goes to both searchCatalog and findDocuments. The write lambda drops it,
   * so saveFees receives only the response list.
   */
  private val documentTypeStore = f.a.a.a.a.j.a(
    f.a.a.a.a.b.b { documentType: String ->
      catalogRemote.searchCatalog(documentType)
    },
    f.a.a.a.a.h.a(
      { documentType: String ->
        catalogStore.findDocuments(documentType)
      },
      { _: String, response: List<CatalogDocumentType> ->
        catalogStore.saveFees(response)
      },
      { _: String ->
        catalogStore.purgeCatalog()
      },
      catalogStore::purgeCatalog
    )
  )
    .a(
      f.a.a.a.a.d.a().apply {
        d(10L)
        c(i.p0.b.b(1))
      }.a()
    )
    .c()

  private val temporaryDocumentTypeStore = f.a.a.a.a.j.a(
    f.a.a.a.a.b.b { documentType: String ->
      catalogRemote.searchCatalog(documentType)
    },
    f.a.a.a.a.h.a(
      { documentType: String ->
        catalogStore.findDocuments(documentType)
      },
      { _: String, response: List<CatalogDocumentType> ->
        catalogStore.saveFees(response)
      },
      { _: String ->
        catalogStore.purgeCatalog()
      },
      catalogStore::purgeCatalog
    )
  )
    .a(
      f.a.a.a.a.d.a().apply {
        d(10L)
        b(i.p0.b.d(5))
      }.a()
    )
    .c()

  /**
   * Uses the same remote searchCatalog call as documentTypeStore but different local calls:
   * searchDocuments, saveTransactions and refreshCatalog. Its cached entries are therefore not
   * shared with documentTypeStore.
   */
  private val secondaryDocumentTypeStore = f.a.a.a.a.j.a(
    f.a.a.a.a.b.b { documentType: String ->
      catalogRemote.searchCatalog(documentType)
    },
    f.a.a.a.a.h.a(
      { documentType: String ->
        catalogStore.searchDocuments(documentType)
      },
      { _: String, response: List<CatalogDocumentType> ->
        catalogStore.saveTransactions(response)
      },
      { _: String ->
        catalogStore.refreshCatalog()
      },
      catalogStore::refreshCatalog
    )
  )
    .a(
      f.a.a.a.a.d.a().apply {
        d(10L)
        c(i.p0.b.b(1))
      }.a()
    )
    .c()

  private val temporarySecondaryDocumentTypeStore = f.a.a.a.a.j.a(
    f.a.a.a.a.b.b { documentType: String ->
      catalogRemote.searchCatalog(documentType)
    },
    f.a.a.a.a.h.a(
      { documentType: String ->
        catalogStore.searchDocuments(documentType)
      },
      { _: String, response: List<CatalogDocumentType> ->
        catalogStore.saveTransactions(response)
      },
      { _: String ->
        catalogStore.refreshCatalog()
      },
      catalogStore::refreshCatalog
    )
  )
    .a(
      f.a.a.a.a.d.a().apply {
        d(10L)
        b(i.p0.b.d(5))
      }.a()
    )
    .c()

  /**
   * cached = true reads through the store configured with c(i.p0.b.b(1)). cached = false uses its
   * twin configured with b(i.p0.b.d(5)). Both read from the same remote and local sources.
   */
  override fun fetchCatalogState(cached: Boolean) = makeFlow {
    if (cached) {
      f.a.a.a.a.l.a(stateStore, Unit)
    } else {
      f.a.a.a.a.l.a(temporaryStateStore, Unit)
    }
  }

  override fun fetchCatalogPaymentMethod(cached: Boolean) = makeFlow {
   if (cached) {
      f.a.a.a.a.l.a(paymentMethodStore, Unit)
    } else {
      f.a.a.a.a.l.a(temporaryPaymentMethodStore, Unit)
    }
  }

  override fun fetchCatalogMembershipType(cached: Boolean) = makeFlow {
      if (cached) {
          f.a.a.a.a.l.a(membershipTypeStore, Unit)
      } else {
          f.a.a.a.a.l.a(temporaryMembershipTypeStore, Unit)
      }
  }

    /**
     * documentType is nullable only to match the interface. A null value throws
     * NullPointerException at the !! when this block runs, whichever store is chosen.
     */
    override fun fetchCatalogDocumentType(cached: Boolean, documentType: String?) = makeFlow {
        if (cached) {
            f.a.a.a.a.l.a(documentTypeStore, documentType!!)
        } else {
            f.a.a.a.a.l.a(temporaryDocumentTypeStore, documentType!!)
        }
    }

    /**
     * Same rule as fetchCatalogDocumentType: documentType must be non-null, or the !! throws.
     */
    override fun fetchCatalogSecondaryDocumentType(cached: Boolean, documentType: String?) = makeFlow {
        if (cached) {
            f.a.a.a.a.l.a(secondaryDocumentTypeStore, documentType!!)
        } else {
            f.a.a.a.a.l.a(temporarySecondaryDocumentTypeStore, documentType!!)
        }
    }
}
