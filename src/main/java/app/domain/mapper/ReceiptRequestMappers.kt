/*
 * Builds the receipt upload-token request from membership type id and payment description.
 */
package app.domain.mapper

import app.accounts.flow.GetReceiptUploadInfo
import app.document.model.GetReceiptUploadTokenRequest

fun GetReceiptUploadInfo.toReceiptRequest() = GetReceiptUploadTokenRequest(membershipTypeId, paymentDescription)
