/*
 * Copies the reply fields by position, nulls included, so their order must match
 * GetBankDetailsCredential's parameters.
 */
package app.remote.mapper

import app.membership.model.GetBankDetailsCredential
import app.remote.dto.GetBankDetailsResponse

fun toDomain(response: GetBankDetailsResponse) = GetBankDetailsCredential(
    response.accountNumber,
    response.bic,
    response.message
)
