package app.accounts.flow

/**
 * Either source or media may be null; both default to null.
 */
class UploadSources(
    val source: PrimaryData? = null,
    val media: SecondaryData? = null,
)
