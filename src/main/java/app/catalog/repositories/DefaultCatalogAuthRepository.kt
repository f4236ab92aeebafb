/*
 * Serves catalog lists (states, payment methods, membership types and two kinds of document types)
 * through Store4 stores. Each store pairs a remote fetcher on catalogRemote with a local source of
 * truth in catalogStore. Every list has two stores with the same sources but separate memory
 * caches: one drops entries an hour after they are written, the other five minutes after they were
 * last accessed. Each public fetch method picks one store of the pair by its cached flag, calls
 * get on it and passes that block to makeFlow from BaseRepository. Because both stores in a pair
 * use the same local calls, data saved by one can be read by the other.
 */
package app.catalog.repositories

import app.catalog.api.CatalogService
import app.catalog.coroutine.CoroutineCatalogService
import app.catalog.model.CatalogMembershipType
import app.catalog.model.CatalogPaymentMethod
import app.catalog.model.CatalogState
import app.catalog.model.CatalogDocumentType
import app.documents.coroutine.CoroutineDocumentRepository
import app.repository.BaseRepository
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.get
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.ExperimentalTime

/**
 * All ten stores are built when the instance is constructed, so each instance has its own memory
 * caches and shares only what catalogStore holds. In every SourceOfTruth the third argument
 * deletes one key and the fourth deletes all keys. Both call the same clear method, so deleting a
 * single document-type key clears every stored document type.
 */
@OptIn(ExperimentalTime::class)
class DefaultCatalogAuthRepository(
  private val catalogRemote: CoroutineCatalogService,
  private val catalogStore: CoroutineDocumentRepository
) : BaseRepository(), CatalogService {

  /**
   * Stores the cached states
   */
  private val stateStore = StoreBuilder.from(
    Fetcher.of { _: Unit ->
      catalogRemote.getStates()
    },
    SourceOfTruth.of(
      nonFlowReader = { _: Unit ->
        catalogStore.getStates()
      },
      { _: Unit, response: List<CatalogState> ->
        catalogStore.saveStates(response)
      },
      { _: Unit ->
        catalogStore.clearStates()
      },
      catalogStore::clearStates
    )
  )
    .cachePolicy(
      MemoryPolicy.builder<Unit, List<CatalogState>>().apply {
        // With a Unit key this cache can only ever hold one entry, so the limit of 10 is never
        // reached.
        setMaxSize(10L)
        // Example: a state list written to memory at 10:00 is evicted at 11:00 even if it is read
        // every minute, and the next get then reads catalogStore again.
        setExpireAfterWrite(1.hours)
      }.build()
    )
    .build()

  // Same sources as stateStore, with a different memory policy
  private val temporaryStateStore = StoreBuilder.from(
    Fetcher.of { _: Unit ->
      catalogRemote.getStates()
    },
    SourceOfTruth.of(
      nonFlowReader = { _: Unit ->
        catalogStore.getStates()
      },
      { _: Unit, response: List<CatalogState> ->
        catalogStore.saveStates(response)
      },
      { _: Unit ->
        catalogStore.clearStates()
      },
      catalogStore::clearStates
    )
  )
    .cachePolicy(
      MemoryPolicy.builder<Unit, List<CatalogState>>().apply {
        // This is the only setting that differs from stateStore: setExpireAfterAccess(5.minutes)
        // here, setExpireAfterWrite(1.hours) there. Both keep setMaxSize(10L).
        setMaxSize(10L)
        // Example: if the entry is read at minutes 0, 4 and 8 it stays in memory; if it is left
        // unread after minute 8, it is evicted at minute 13.
        setExpireAfterAccess(5.minutes)
      }.build()
    )
    .build()

  /**
   * Stores the cached payment methods
   */
  private val paymentMethodStore = StoreBuilder.from(
    Fetcher.of { _: Unit ->
      catalogRemote.getPaymentMethods()
    },
    SourceOfTruth.of(
      nonFlowReader = { _: Unit ->
        catalogStore.getPaymentMethods()
      },
      { _: Unit, response: List<CatalogPaymentMethod> ->
        catalogStore.savePaymentMethods(response)
      },
      { _: Unit ->
        catalogStore.clearPaymentMethods()
      },
      catalogStore::clearPaymentMethods
    )
  )
    .cachePolicy(
      MemoryPolicy.builder<Unit, List<CatalogPaymentMethod>>().apply {
        setMaxSize(10L)
        // An hour after a payment-method list is written to memory it is evicted regardless of
        // reads, and this policy leaves the local copy in catalogStore untouched.
        setExpireAfterWrite(1.hours)
      }.build()
    )
    .build()

  /**
   * Built with the same settings as the other temporary stores, setExpireAfterAccess(5.minutes),
   * rather than paymentMethodStore's setExpireAfterWrite(1.hours).
   */
  private val temporaryPaymentMethodStore = StoreBuilder.from(
    Fetcher.of { _: Unit ->
      catalogRemote.getPaymentMethods()
    },
    SourceOfTruth.of(
      nonFlowReader = { _: Unit ->
        catalogStore.getPaymentMethods()
      },
      { _: Unit, response: List<CatalogPaymentMethod> ->
        catalogStore.savePaymentMethods(response)
      },
      { _: Unit ->
        catalogStore.clearPaymentMethods()
      },
      catalogStore::clearPaymentMethods
    )
  )
    .cachePolicy(
      MemoryPolicy.builder<Unit, List<CatalogPaymentMethod>>().apply {
        setMaxSize(10L)
        setExpireAfterAccess(5.minutes)
      }.build()
    )
    .build()

  /**
   * Membership types follow the same pattern as states, and this is the store chosen when cached
   * is true.
   */
  private val membershipTypeStore = StoreBuilder.from(
    Fetcher.of { _: Unit ->
      catalogRemote.getMembershipTypes()
    },
    SourceOfTruth.of(
      nonFlowReader = { _: Unit ->
        catalogStore.getMembershipTypes()
      },
      { _: Unit, response: List<CatalogMembershipType> ->
        catalogStore.saveMembershipTypes(response)
      },
      { _: Unit ->
        catalogStore.clearMembershipTypes()
      },
      catalogStore::clearMembershipTypes
    )
  )
    .cachePolicy(
      MemoryPolicy.builder<Unit, List<CatalogMembershipType>>().apply {
        setMaxSize(10L)
        setExpireAfterWrite(1.hours)
      }.build()
    )
    .build()

  /**
   * Chosen when cached is false. Its memory cache is separate from membershipTypeStore's, but both
   * save into the same local storage, so either store may return a list the other one fetched.
   */
  private val temporaryMembershipTypeStore = StoreBuilder.from(
    Fetcher.of { _: Unit ->
      catalogRemote.getMembershipTypes()
    },
    SourceOfTruth.of(
      nonFlowReader = { _: Unit ->
        catalogStore.getMembershipTypes()
      },
      { _: Unit, response: List<CatalogMembershipType> ->
        catalogStore.saveMembershipTypes(response)
      },
      { _: Unit ->
        catalogStore.clearMembershipTypes()
      },
      catalogStore::clearMembershipTypes
    )
  )
    .cachePolicy(
      MemoryPolicy.builder<Unit, List<CatalogMembershipType>>().apply {
        setMaxSize(10L)
        setExpireAfterAccess(5.minutes)
      }.build()
    )
    .build()

  /**
   * The documentType key goes to both searchCatalog and getDocumentTypes. The write lambda drops it,
   * so saveDocumentTypes receives only the response list.
   */
  private val documentTypeStore = StoreBuilder.from(
    Fetcher.of { documentType: String ->
      catalogRemote.searchCatalog(documentType)
    },
    SourceOfTruth.of(
      nonFlowReader = { documentType: String ->
        catalogStore.getDocumentTypes(documentType)
      },
      { _: String, response: List<CatalogDocumentType> ->
        catalogStore.saveDocumentTypes(response)
      },
      { _: String ->
        catalogStore.clearDocumentTypes()
      },
      catalogStore::clearDocumentTypes
    )
  )
    .cachePolicy(
      MemoryPolicy.builder<String, List<CatalogDocumentType>>().apply {
        // Here the keys are document-type strings, so up to 10 distinct documentType values can
        // sit in memory at once, and an eleventh causes one of them to be evicted.
        setMaxSize(10L)
        setExpireAfterWrite(1.hours)
      }.build()
    )
    .build()

  /**
   * Uses the same sources and key handling as documentTypeStore, and differs only in the expiry
   * rule of its memory cache.
   */
  private val temporaryDocumentTypeStore = StoreBuilder.from(
    Fetcher.of { documentType: String ->
      catalogRemote.searchCatalog(documentType)
    },
    SourceOfTruth.of(
      nonFlowReader = { documentType: String ->
        catalogStore.getDocumentTypes(documentType)
      },
      { _: String, response: List<CatalogDocumentType> ->
        catalogStore.saveDocumentTypes(response)
      },
      { _: String ->
        catalogStore.clearDocumentTypes()
      },
      catalogStore::clearDocumentTypes
    )
  )
    .cachePolicy(
      MemoryPolicy.builder<String, List<CatalogDocumentType>>().apply {
        setMaxSize(10L)
        setExpireAfterAccess(5.minutes)
      }.build()
    )
    .build()

  /**
   * Uses the same remote searchCatalog call as documentTypeStore but different local calls:
   * getSecondaryDocumentTypes, saveSecondaryDocumentTypes and clearSecondaryDocumentTypes. Its cached entries are therefore not
   * shared with documentTypeStore.
   */
  private val secondaryDocumentTypeStore = StoreBuilder.from(
    Fetcher.of { documentType: String ->
      catalogRemote.searchCatalog(documentType)
    },
    SourceOfTruth.of(
      nonFlowReader = { documentType: String ->
        catalogStore.getSecondaryDocumentTypes(documentType)
      },
      { _: String, response: List<CatalogDocumentType> ->
        catalogStore.saveSecondaryDocumentTypes(response)
      },
      { _: String ->
        catalogStore.clearSecondaryDocumentTypes()
      },
      catalogStore::clearSecondaryDocumentTypes
    )
  )
    .cachePolicy(
      MemoryPolicy.builder<String, List<CatalogDocumentType>>().apply {
        setMaxSize(10L)
        setExpireAfterWrite(1.hours)
      }.build()
    )
    .build()

  /**
   * Twin of secondaryDocumentTypeStore with access-based expiry, going through the same secondary
   * local calls.
   */
  private val temporarySecondaryDocumentTypeStore = StoreBuilder.from(
    Fetcher.of { documentType: String ->
      catalogRemote.searchCatalog(documentType)
    },
    SourceOfTruth.of(
      nonFlowReader = { documentType: String ->
        catalogStore.getSecondaryDocumentTypes(documentType)
      },
      { _: String, response: List<CatalogDocumentType> ->
        catalogStore.saveSecondaryDocumentTypes(response)
      },
      { _: String ->
        catalogStore.clearSecondaryDocumentTypes()
      },
      catalogStore::clearSecondaryDocumentTypes
    )
  )
    .cachePolicy(
      MemoryPolicy.builder<String, List<CatalogDocumentType>>().apply {
        setMaxSize(10L)
        setExpireAfterAccess(5.minutes)
      }.build()
    )
    .build()

  /**
   * cached = true reads through the store configured with setExpireAfterWrite(1.hours). cached =
   * false uses its twin configured with setExpireAfterAccess(5.minutes). Both read from the same
   * remote and local sources.
   */
  override fun fetchCatalogState(cached: Boolean) = makeFlow {
    // The cached flag only chooses which memory cache is checked. Both branches read catalogStore
    // before any remote call, so false does not force a network request when local data exists.
    if (cached) {
      stateStore.get(Unit)
    } else {
      temporaryStateStore.get(Unit)
    }
  }

  /**
   * Makes the same choice as fetchCatalogState, over the payment-method pair of stores.
   */
  override fun fetchCatalogPaymentMethod(cached: Boolean) = makeFlow {
   if (cached) {
      paymentMethodStore.get(Unit)
    } else {
      temporaryPaymentMethodStore.get(Unit)
    }
  }

  /**
   * Makes the same choice again, over the membership-type pair of stores.
   */
  override fun fetchCatalogMembershipType(cached: Boolean) = makeFlow {
      if (cached) {
          membershipTypeStore.get(Unit)
      } else {
          temporaryMembershipTypeStore.get(Unit)
      }
  }

    /**
     * documentType must be non-null whenever this block runs: in either branch a null throws
     * NullPointerException at the !! before any store is reached.
     */
    override fun fetchCatalogDocumentType(cached: Boolean, documentType: String?) = makeFlow {
        if (cached) {
            // The string becomes the store key, so different documentType values get separate
            // memory entries and separate searchCatalog calls.
            documentTypeStore.get(documentType!!)
        } else {
            temporaryDocumentTypeStore.get(documentType!!)
        }
    }

    /**
     * Follows the same rules as fetchCatalogDocumentType but over the secondary pair, so it never
     * consults entries that the primary document-type stores hold in memory.
     */
    override fun fetchCatalogSecondaryDocumentType(cached: Boolean, documentType: String?) = makeFlow {
        if (cached) {
            secondaryDocumentTypeStore.get(documentType!!)
        } else {
            temporarySecondaryDocumentTypeStore.get(documentType!!)
        }
    }
}
