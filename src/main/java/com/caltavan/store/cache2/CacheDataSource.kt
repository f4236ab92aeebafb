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
import com.caltavan.store.fieldtypes.toJson2
import com.caltavan.store.mapper.toDimensions
import com.caltavan.store.mapper.toFrameInfo
import com.caltavan.store.mapper.toProcessedFrame
import com.caltavan.store.mapper.toScanRecord
import com.caltavan.store.mapper.toScanSession
import com.caltavan.store.mapper.toStoredDimensions
import com.caltavan.store.mapper.toStoredFrameInfo
import com.caltavan.store.mapper.toStoredProcessedFrame
import com.caltavan.store.mapper.toStoredScanRecord
import com.caltavan.store.mapper.toStoredScanSession
import f.b.a.a.a.c
import f.b.a.a.a.d

/** Implementación de [CoroutineDocumentRepository] basada en un almacén de caché. */
class CacheDataSource(
  private val cacheStore: f.b.a.a.a.a<String>
) : CoroutineDocumentRepository {

  override suspend fun syncCatalog() {
    // Invalida el cache de documentos secundarios.
    cacheStore.a(FieldType.DOCUMENT_TYPE_SECONDARY.toString())
  }

  /**
   * The stored JSON must stay in the CatalogNccStoreModel shape, since getDocuments parses this
   * key with NccListToken and maps it back with toFrameInfo.
   */
  override suspend fun saveDocuments(values: List<CatalogNcc>) {
    cacheStore.d(
      FieldType.NCC.toString(),
      values.map { it.toStoredFrameInfo() }.toJson2()
    )
  }

  /**
   * Gson.fromJson returns null for a null or empty string, so the safe call passes null on rather
   * than an empty list. The other branch also yields null, so callers must treat null as no data.
   */
  override suspend fun getDocuments(): List<CatalogNcc>? =
    when (val r = cacheStore.c(FieldType.NCC.toString())) {
      is f.b.a.b.a.c -> Gson().fromJson<List<CatalogNccStoreModel>>(r.a, NccListToken().type)?.map { it.toFrameInfo() }
      is f.b.a.b.a.b -> {
        r.a
        null
      }
    }

  override suspend fun saveMembershipTypes(values: List<CatalogMembershipType>) {
    cacheStore.d(
      FieldType.MEMBERSHIP_TYPE.toString(),
      values.map { it.toStoredScanSession() }.toJson2()
    )
  }

  override suspend fun getMembershipTypes(): List<CatalogMembershipType>? =
    when (val r = cacheStore.c(FieldType.MEMBERSHIP_TYPE.toString())) {
      is f.b.a.b.a.c -> Gson().fromJson<List<CatalogMembershipTypeStoreModel>>(r.a, MembershipTypeListToken().type)?.map { it.toScanSession() }
      is f.b.a.b.a.b -> {
        r.a
        null
      }
    }

  override suspend fun saveTransactions(values: List<CatalogDocumentType>) {
    cacheStore.d(
      FieldType.DOCUMENT_TYPE_SECONDARY.toString(),
      values.map { it.toStoredScanRecord() }.toJson2()
    )
  }

  /**
   * Reads the DOCUMENT_TYPE_SECONDARY key that saveTransactions writes, not the DOCUMENT_TYPE key
   * that findDocuments reads.
   */
  override suspend fun searchDocuments(query: String): List<CatalogDocumentType>? =
    when (val r = cacheStore.c(FieldType.DOCUMENT_TYPE_SECONDARY.toString())) {
      is f.b.a.b.a.c -> Gson().fromJson<List<CatalogDocumentTypeStoreModel>>(r.a, SecondaryDocumentListToken().type)?.map { it.toScanRecord() }
      is f.b.a.b.a.b -> {
        r.a
        null
      }
    }

  override suspend fun saveStates(values: List<CatalogState>) {
    cacheStore.d(
      FieldType.STATE.toString(),
      values.map { it.toStoredProcessedFrame() }.toJson2()
    )
  }

  override suspend fun getStates(): List<CatalogState>? =
    when (val r = cacheStore.c(FieldType.STATE.toString())) {
      is f.b.a.b.a.c -> Gson().fromJson<List<CatalogStateStoreModel>>(r.a, StateListToken().type)?.map { it.toProcessedFrame() }
      is f.b.a.b.a.b -> {
        r.a
        null
      }
    }

  override suspend fun savePaymentMethods(values: List<CatalogPaymentMethod>) {
    cacheStore.d(
      FieldType.PAYMENT_METHOD.toString(),
      values.map { it.toStoredDimensions() }.toJson2()
    )
  }

  override suspend fun getCurrencies(): List<CatalogPaymentMethod>? =
    when (val r = cacheStore.c(FieldType.PAYMENT_METHOD.toString())) {
      is f.b.a.b.a.c -> Gson().fromJson<List<CatalogPaymentMethodStoreModel>>(r.a, PaymentMethodListToken().type)?.map { it.toDimensions() }
      is f.b.a.b.a.b -> {
        r.a
        null
      }
    }

  override suspend fun saveFees(values: List<CatalogDocumentType>) {
    cacheStore.d(
      FieldType.DOCUMENT_TYPE.toString(),
      values.map { it.toStoredScanRecord() }.toJson2()
    )
  }

  /**
   * Reads the DOCUMENT_TYPE key that saveFees writes.
   */
  override suspend fun findDocuments(query: String): List<CatalogDocumentType>? =
    when (val r = cacheStore.c(FieldType.DOCUMENT_TYPE.toString())) {
      is f.b.a.b.a.c -> Gson().fromJson<List<CatalogDocumentTypeStoreModel>>(r.a, DocumentListToken().type)?.map { it.toScanRecord() }
      is f.b.a.b.a.b -> {
        r.a
        null
      }
    }

  /**
   * Targets the PAYMENT_METHOD key that savePaymentMethods writes and getCurrencies reads.
   */
  override suspend fun refreshCatalog() {
    cacheStore.a(FieldType.PAYMENT_METHOD.toString())
  }

  /**
   * Targets the MEMBERSHIP_TYPE key shared with saveMembershipTypes and getMembershipTypes.
   */
  override suspend fun resetCatalog() {
    cacheStore.a(FieldType.MEMBERSHIP_TYPE.toString())
  }

  /**
   * Targets the STATE key shared with saveStates and getStates.
   */
  override suspend fun clearDocuments() {
    cacheStore.a(FieldType.STATE.toString())
  }

  /**
   * Targets the DOCUMENT_TYPE key shared with saveFees and findDocuments.
   */
  override suspend fun purgeCatalog() {
    cacheStore.a(FieldType.DOCUMENT_TYPE.toString())
  }

  override suspend fun clearCache() {
    cacheStore.a()
  }

  // TypeToken para deserializar las listas con Gson.
  class NccListToken : com.google.gson.reflect.TypeToken<List<CatalogNccStoreModel>>()
  /**
   * Each token is a subclass so Gson can see the List element type, which erasure would otherwise
   * drop, leaving elements as maps.
   */
  class MembershipTypeListToken : com.google.gson.reflect.TypeToken<List<CatalogMembershipTypeStoreModel>>()
  /**
   * DocumentListToken and SecondaryDocumentListToken capture the same type but are used for
   * different keys.
   */
  class DocumentListToken : com.google.gson.reflect.TypeToken<List<CatalogDocumentTypeStoreModel>>()
  class SecondaryDocumentListToken : com.google.gson.reflect.TypeToken<List<CatalogDocumentTypeStoreModel>>()
  class StateListToken : com.google.gson.reflect.TypeToken<List<CatalogStateStoreModel>>()
  class PaymentMethodListToken : com.google.gson.reflect.TypeToken<List<CatalogPaymentMethodStoreModel>>()
}
