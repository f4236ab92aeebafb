package app.accounts.flow

/**
 * selfie defaults to null, so callers must handle its absence.
 */
class UploadWrapper(
    val selfie: SelfieDocument? = null
)
