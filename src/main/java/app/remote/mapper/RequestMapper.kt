/*
 * Builds the payment request from CreatePaymentInfo, passing id then description by position.
 */
package app.remote.mapper

import app.membership.model.CreatePaymentInfo
import app.remote.dto.CreatePaymentRequest

fun toRequest(info: CreatePaymentInfo) = CreatePaymentRequest(
    info.membershipTypeId,
    info.paymentDescription
)
