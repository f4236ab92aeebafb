/*
 * Pairs image width, key and height with a receipt, which defaults to a new ReceiptResponse on
 * each construction.
 */
package app.accounts.flow

class UploadRequest(
    val width: Int? = 0,
    val key: String? = "",
    val height: Int? = 0,
    val receipt: ReceiptResponse? = ReceiptResponse()
)
