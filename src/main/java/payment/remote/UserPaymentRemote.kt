package payment.remote

import app.membership.model.CreatePaymentAccessCredential
import app.membership.model.CreatePaymentInfo
import app.membership.model.GetBankDetailsCredential
import app.membership.model.SetMembershipCredential
import app.membership.model.SetMembershipTypeInfo
import app.membership.model.SetStatusNewCredential
import app.remote.auth.UserAuthApiService
import app.remote.mapper.toDomain
import app.remote.mapper.toRequest
import app.store.accounts.AccountSource

/**
 * Each call makes one request and maps the response to a domain model. Nothing here catches
 * exceptions, so request failures reach the caller.
 */
class UserPaymentRemote(
    private val userAuthApiService: UserAuthApiService,

    ) : AccountSource {

    override suspend fun loadAccountSummary(): SetStatusNewCredential {
        return userAuthApiService.setStatusAfterRejectOrPending().toDomain()
    }

    override suspend fun loadAccountList(): GetBankDetailsCredential {
        return userAuthApiService.getBankDetails().toDomain()
    }

    /**
     * A null paymentInfo returns null without any request.
     */
    override suspend fun loadAccountDetail(paymentInfo: CreatePaymentInfo?): CreatePaymentAccessCredential? {
        return paymentInfo?.let { userAuthApiService.createPayment(it.toRequest()).toDomain() }
    }
    override suspend fun loadAccountBalance(): SetStatusNewCredential {
        return userAuthApiService.setStatusToNew().toDomain()
    }

    /**
     * A null membershipTypeInfo still makes the request, with both ids sent as null.
     */
    override suspend fun searchAccounts(membershipTypeInfo: SetMembershipTypeInfo?): SetMembershipCredential {
        return userAuthApiService.setMembershipType(
            membershipTypeId = membershipTypeInfo?.membershipTypeId, paymentTypeId = membershipTypeInfo?.paymentTypeId
        ).toDomain()
    }

}
