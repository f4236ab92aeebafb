/*
 * Wraps a payment receipt's medium image size and URL in an UploadRequest.
 */
package app.domain.mapper

import app.accounts.flow.Medium
import app.accounts.flow.ReceiptResponse
import app.accounts.flow.UploadRequest
import app.document.model.GetPaymentReceiptResponse

fun GetPaymentReceiptResponse.toPaymentReceipt() = UploadRequest(
    receipt = ReceiptResponse(
        medium = receipt?.medium.let {
            Medium(
                height = it?.height,
                url = it?.url,
                width = it?.width
            )
        }
    )
)
