/*
 * Wraps the payment reply's link, possibly null, in CreatePaymentAccessCredential.
 */
package app.remote.mapper

import app.membership.model.CreatePaymentAccessCredential
import app.remote.dto.CreatePaymentResponse

fun toDomain(response: CreatePaymentResponse) = CreatePaymentAccessCredential(
    response.link
)
