/*
 * Passes message, then status, by position into SetStatusNewCredential; nulls pass through.
 */
package app.remote.mapper

import app.membership.model.SetStatusNewCredential
import app.remote.dto.SetStatusNewResponse

fun toDomain(response: SetStatusNewResponse) = SetStatusNewCredential(
    response.message,
    response.status
)
