package app.accounts.flow

/**
 * session defaults to null, so callers must handle its absence.
 */
class UploadWrapper(
    val session: SelfieDocument? = null
)
