/*
 * Carries an optional integer document id that stays null when unset.
 */
package app.accounts.flow

data class CompleteDocumentUploadInfo(
    val documentId: Int? = null,
)
