package com.caltavan.store.cache2

import app.catalog.model.CatalogDocumentType
import app.catalog.model.CatalogMembershipType
import app.catalog.model.CatalogNcc
import app.catalog.model.CatalogPaymentMethod
import app.catalog.model.CatalogState
import app.documents.coroutine.CoroutineDocumentRepository
import com.google.gson.Gson
import com.caltavan.store.catalog.CatalogDocumentTypeStoreModel
import com.caltavan.store.catalog.CatalogMembershipTypeStoreModel
import com.caltavan.store.catalog.CatalogNccStoreModel
import com.caltavan.store.catalog.CatalogPaymentMethodStoreModel
import com.caltavan.store.catalog.CatalogStateStoreModel
import com.caltavan.store.fieldtypes.FieldType
import com.caltavan.store.fieldtypes.toJson
import com.caltavan.store.mapper.toDomain
import com.caltavan.store.mapper.toStoreModel
import com.caltavan.cache.CacheStore
import com.caltavan.cache.get
import com.caltavan.cache.put
import com.caltavan.cache.result.CacheResult

/** Implementación de [CoroutineDocumentRepository] basada en un almacén de caché. */
class CacheDataSource(
  private val cacheStore: CacheStore<String>
) : CoroutineDocumentRepository {

  /**
   * Deletes only DOCUMENT_TYPE_SECONDARY, so the list saved by saveDocumentTypes stays until
   * clearDocumentTypes runs.
   */
  override suspend fun clearSecondaryDocumentTypes() {
    // Invalida el cache de documentos secundarios.
    cacheStore.delete(FieldType.DOCUMENT_TYPE_SECONDARY.toString())
  }

  /**
   * The stored JSON must stay in the CatalogNccStoreModel shape, since getNccs parses this
   * key with NccListToken and maps it back with toDomain.
   */
  override suspend fun saveNccs(values: List<CatalogNcc>) {
    // The key is built from FieldType.NCC.toString() here and in getNccs, so both must keep that
    // same conversion or reads will not find what was written.
    cacheStore.put(
      FieldType.NCC.toString(),
      values.map { it.toStoreModel() }.toJson()
    )
  }

  /**
   * The TypeToken supplies the full List<CatalogNccStoreModel> type for Gson. The ?.map lets a
   * null parse result through as null instead of throwing.
   */
  override suspend fun getNccs(): List<CatalogNcc>? =
    when (val r = cacheStore.get(FieldType.NCC.toString())) {
      is CacheResult.CacheSuccess -> Gson().fromJson<List<CatalogNccStoreModel>>(r.value, NccListToken().type)?.map { it.toDomain() }
      is CacheResult.CacheError -> {
        // Any CacheError ends in null, so a caller gets the same result for every error case the
        // store reports.
        r.error
        null
      }
    }

  /**
   * Pairs with getMembershipTypes, which parses this key as CatalogMembershipTypeStoreModel, so
   * the stored JSON must keep that shape.
   */
  override suspend fun saveMembershipTypes(values: List<CatalogMembershipType>) {
    cacheStore.put(
      FieldType.MEMBERSHIP_TYPE.toString(),
      values.map { it.toStoreModel() }.toJson()
    )
  }

  /**
   * This has the same read flow as getNccs, with MembershipTypeListToken fixing the element type.
   */
  override suspend fun getMembershipTypes(): List<CatalogMembershipType>? =
    when (val r = cacheStore.get(FieldType.MEMBERSHIP_TYPE.toString())) {
      is CacheResult.CacheSuccess -> Gson().fromJson<List<CatalogMembershipTypeStoreModel>>(r.value, MembershipTypeListToken().type)?.map { it.toDomain() }
      is CacheResult.CacheError -> {
        r.error
        null
      }
    }

  /**
   * Writes under its own key, so it never replaces the primary list that saveDocumentTypes stores.
   */
  override suspend fun saveSecondaryDocumentTypes(values: List<CatalogDocumentType>) {
    cacheStore.put(
      FieldType.DOCUMENT_TYPE_SECONDARY.toString(),
      values.map { it.toStoreModel() }.toJson()
    )
  }

  /**
   * Reads the DOCUMENT_TYPE_SECONDARY key that saveSecondaryDocumentTypes writes, not the DOCUMENT_TYPE key
   * that getDocumentTypes reads.
   */
  override suspend fun getSecondaryDocumentTypes(query: String): List<CatalogDocumentType>? =
    when (val r = cacheStore.get(FieldType.DOCUMENT_TYPE_SECONDARY.toString())) {
      is CacheResult.CacheSuccess -> Gson().fromJson<List<CatalogDocumentTypeStoreModel>>(r.value, SecondaryDocumentListToken().type)?.map { it.toDomain() }
      is CacheResult.CacheError -> {
        r.error
        null
      }
    }

  /**
   * Pairs with getStates and clearStates through the STATE key.
   */
  override suspend fun saveStates(values: List<CatalogState>) {
    cacheStore.put(
      FieldType.STATE.toString(),
      values.map { it.toStoreModel() }.toJson()
    )
  }

  /**
   * StateListToken gives Gson the element type. On a CacheError the method returns null.
   */
  override suspend fun getStates(): List<CatalogState>? =
    when (val r = cacheStore.get(FieldType.STATE.toString())) {
      is CacheResult.CacheSuccess -> Gson().fromJson<List<CatalogStateStoreModel>>(r.value, StateListToken().type)?.map { it.toDomain() }
      is CacheResult.CacheError -> {
        r.error
        null
      }
    }

  /**
   * The stored JSON must stay in the CatalogPaymentMethodStoreModel shape that getPaymentMethods
   * parses back.
   */
  override suspend fun savePaymentMethods(values: List<CatalogPaymentMethod>) {
    cacheStore.put(
      FieldType.PAYMENT_METHOD.toString(),
      values.map { it.toStoreModel() }.toJson()
    )
  }

  /**
   * This has the same parse-and-map flow as the other getters, keyed by PAYMENT_METHOD.
   */
  override suspend fun getPaymentMethods(): List<CatalogPaymentMethod>? =
    when (val r = cacheStore.get(FieldType.PAYMENT_METHOD.toString())) {
      is CacheResult.CacheSuccess -> Gson().fromJson<List<CatalogPaymentMethodStoreModel>>(r.value, PaymentMethodListToken().type)?.map { it.toDomain() }
      is CacheResult.CacheError -> {
        r.error
        null
      }
    }

  /**
   * Shares its element type with saveSecondaryDocumentTypes but writes the separate DOCUMENT_TYPE
   * key.
   */
  override suspend fun saveDocumentTypes(values: List<CatalogDocumentType>) {
    cacheStore.put(
      FieldType.DOCUMENT_TYPE.toString(),
      values.map { it.toStoreModel() }.toJson()
    )
  }

  /**
   * Reads the DOCUMENT_TYPE key that saveDocumentTypes writes.
   */
  override suspend fun getDocumentTypes(query: String): List<CatalogDocumentType>? =
    when (val r = cacheStore.get(FieldType.DOCUMENT_TYPE.toString())) {
      is CacheResult.CacheSuccess -> Gson().fromJson<List<CatalogDocumentTypeStoreModel>>(r.value, DocumentListToken().type)?.map { it.toDomain() }
      is CacheResult.CacheError -> {
        r.error
        null
      }
    }

  /**
   * Targets the PAYMENT_METHOD key that savePaymentMethods writes and getPaymentMethods reads.
   */
  override suspend fun clearPaymentMethods() {
    cacheStore.delete(FieldType.PAYMENT_METHOD.toString())
  }

  /**
   * Removes the entry, so later getMembershipTypes calls follow the CacheError branch and return
   * null unless the store reports a missing key some other way.
   */
  override suspend fun clearMembershipTypes() {
    cacheStore.delete(FieldType.MEMBERSHIP_TYPE.toString())
  }

  override suspend fun clearStates() {
    cacheStore.delete(FieldType.STATE.toString())
  }

  /**
   * Targets the DOCUMENT_TYPE key shared with saveDocumentTypes and getDocumentTypes.
   */
  override suspend fun clearDocumentTypes() {
    cacheStore.delete(FieldType.DOCUMENT_TYPE.toString())
  }

  /**
   * Empties the whole store, not only the keys this class writes.
   */
  override suspend fun clearCache() {
    cacheStore.clear()
  }

  // TypeToken para deserializar las listas con Gson.
  class NccListToken : com.google.gson.reflect.TypeToken<List<CatalogNccStoreModel>>()
  /**
   * Each token is a subclass, so Gson can read the generic List element type when parsing.
   */
  class MembershipTypeListToken : com.google.gson.reflect.TypeToken<List<CatalogMembershipTypeStoreModel>>()
  /**
   * DocumentListToken and SecondaryDocumentListToken name the same list type, and each is used by
   * one getter.
   */
  class DocumentListToken : com.google.gson.reflect.TypeToken<List<CatalogDocumentTypeStoreModel>>()
  class SecondaryDocumentListToken : com.google.gson.reflect.TypeToken<List<CatalogDocumentTypeStoreModel>>()
  class StateListToken : com.google.gson.reflect.TypeToken<List<CatalogStateStoreModel>>()
  class PaymentMethodListToken : com.google.gson.reflect.TypeToken<List<CatalogPaymentMethodStoreModel>>()
}
