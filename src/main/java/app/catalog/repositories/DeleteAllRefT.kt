package app.catalog.repositories

import app.documents.coroutine.CoroutineDocumentRepository

internal class DeleteAllRefT(private val repository: CoroutineDocumentRepository) {
    /**
     * Calling the instance runs repository.clearCache once; it takes no arguments.
     */
    suspend operator fun invoke() {
        repository.clearCache()
    }
}
