package app.accounts.flow

/**
 * The field holds a Medium and defaults to Medium().
 */
data class ReceiptResponse(
    val medium: Medium? = Medium()
)
