package app.accounts.flow

/**
 * The field is named original but holds a Medium, and defaults to Medium().
 */
data class ReceiptResponse(
    val original: Medium? = Medium()
)
