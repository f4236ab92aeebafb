package payment.remote

import app.membership.model.CreatePaymentAccessCredential
import app.membership.model.CreatePaymentInfo
import app.membership.model.GetBankDetailsCredential
import app.membership.model.SetMembershipCredential
import app.membership.model.SetMembershipTypeInfo
import app.membership.model.SetStatusNewCredential
import app.remote.auth.ApiService
import app.remote.mapper.toDomain
import app.remote.mapper.toRequest
import app.store.accounts.AccountSource

class UserPaymentRemote(
    private val userAuthApiService: ApiService,

    ) : AccountSource {

    /**
     * Asks the service to move the voter status to awaiting review.
     */
    override suspend fun setStatusAfterRejectOrPending(): SetStatusNewCredential {
        return toDomain(userAuthApiService.setVoterStatusAwaitingReview())
    }

    override suspend fun getBankDetails(): GetBankDetailsCredential {
        return toDomain(userAuthApiService.getBankDetails())
    }

    /**
     * Returns null without calling the service when paymentInfo is null.
     */
    override suspend fun createPayment(paymentInfo: CreatePaymentInfo?): CreatePaymentAccessCredential? {
        return paymentInfo?.let { toDomain(userAuthApiService.createPayment(toRequest(it))) }
    }
    override suspend fun setStatusToNew(): SetStatusNewCredential {
        return toDomain(userAuthApiService.resetVoterStatus())
    }

    /**
     * A null membershipTypeInfo still makes the request, sending null for both ids.
     * paymentGatewayId is filled from paymentTypeId.
     */
    override suspend fun setMembershipType(membershipTypeInfo: SetMembershipTypeInfo?): SetMembershipCredential {
        return toDomain(userAuthApiService.setMembershipType(
            membershipTypeId = membershipTypeInfo?.membershipTypeId, paymentGatewayId = membershipTypeInfo?.paymentTypeId
        ))
    }

}
