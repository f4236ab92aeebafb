/*
 * Passes message, then status, by position into SetMembershipCredential; nulls pass through.
 */
package app.remote.mapper

import app.membership.model.SetMembershipCredential
import app.remote.dto.SetMembershipTypeResponse

fun toDomain(response: SetMembershipTypeResponse) = SetMembershipCredential(
    response.message,
    response.status
)
