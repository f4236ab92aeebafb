package app.accounts.flow

/**
 * Either primaryDocument or secondaryDocument may be null; both default to null.
 */
class UploadSources(
    val primaryDocument: PrimaryData? = null,
    val secondaryDocument: SecondaryData? = null,
)
