/*
 * Splits the uploaded-document response into a PagedList of primary and secondary upload entries,
 * paired with the selfie as an UploadWrapper. Each private helper wraps one document kind and
 * copies its medium height, URL and width, leaving them null when the document or medium is
 * missing.
 */
package app.domain.mapper

import app.accounts.flow.PrimaryData
import app.accounts.flow.PrimaryOriginal
import app.accounts.flow.SecondaryData
import app.accounts.flow.SecondaryOriginal
import app.accounts.flow.SelfieOriginal
import app.accounts.flow.UploadSources
import app.accounts.flow.UploadWrapper
import app.document.model.GetUploadedDocumentResponse
import app.document.model.PrimaryDocument
import app.document.model.SecondaryDocument
import app.document.model.SelfieDocument
import app.models.PagedList

/**
 * Null document lists become empty lists, but the !! on the selfie throws NullPointerException
 * when the response has no selfie, so callers get no partial result.
 */
fun GetUploadedDocumentResponse.toDomain(): Pair<PagedList<UploadSources>, UploadWrapper> {

    // Map documents
    val primaryItems = primaryDocuments?.map { it.toPrimaryItemDomain() } ?: emptyList()
    val secondaryItems = secondaryDocuments?.map { it.toSecondaryItemDomain() } ?: emptyList()

    // Both lists go in as built, so primary and secondary order match the response.
    val paged = PagedList(primaryList = primaryItems, secondaryList = secondaryItems)

    // Return the paged list and the selfie
    return paged to selfie?.toSelfieDomain()!!
}

/**
 * Each primary document becomes its own UploadSources with only primaryDocument set.
 */
private fun PrimaryDocument.toPrimaryItemDomain(): UploadSources {
    return UploadSources(
        primaryDocument = PrimaryData(
            primaryOriginal = app.accounts.flow.PrimaryDocument(
                originalDocument = PrimaryOriginal(
                    height = document?.medium?.height,
                    url = document?.medium?.url,
                    width = document?.medium?.width
                )
            ),
            documentId = documentId,
            documentName = documentName,
            documentStatus = documentStatus,
            documentType = documentType,
            front = front,
            blobId = blobId,
            containsBothSide = containsBothSide
        )
    )
}

/**
 * Unlike primary entries, secondary ones carry no blobId or containsBothSide.
 */
private fun SecondaryDocument.toSecondaryItemDomain(): UploadSources {
    return UploadSources(
        secondaryDocument = SecondaryData(
            secondaryDocument = app.accounts.flow.SecondaryDocument(
                secondaryOriginal = SecondaryOriginal(
                    height = document?.medium?.height,
                    url = document?.medium?.url,
                    width = document?.medium?.width
                )
            ),
            documentId = documentId,
            documentName = documentName,
            documentStatus = documentStatus,
            documentType = documentType,
            front = front
        )
    )
}

/**
 * Only the selfie's medium size and URL are carried over.
 */
private fun SelfieDocument.toSelfieDomain(): UploadWrapper {
    return UploadWrapper(
        selfie = app.accounts.flow.SelfieDocument(
            original = SelfieOriginal(
                height = medium?.height,
                url = medium?.url,
                width = medium?.width
            )
        ),
    )
}
