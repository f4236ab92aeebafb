/*
 * Declares membership and payment calls, each returning a kotlinx Flow of a credential-type
 * result. setMembershipType and createPayment take input objects. getBankDetails and the two
 * status setters take none.
 */
package app.wallet.api;

import app.membership.model.CreatePaymentAccessCredential;
import app.membership.model.CreatePaymentInfo;
import app.membership.model.GetBankDetailsCredential;
import app.membership.model.SetMembershipCredential;
import app.membership.model.SetMembershipTypeInfo;
import app.membership.model.SetStatusNewCredential;

import kotlinx.coroutines.flow.Flow;

public interface WalletApi {

    Flow<SetMembershipCredential> setMembershipType(SetMembershipTypeInfo info);

    Flow<GetBankDetailsCredential> getBankDetails();

    /**
     * setStatusAfterRejectOrPending and setStatusToNew share the SetStatusNewCredential result type, so callers can't tell
     * them apart by type.
     */
    Flow<SetStatusNewCredential> setStatusAfterRejectOrPending();

    Flow<SetStatusNewCredential> setStatusToNew();

    /**
     * Takes CreatePaymentInfo and emits a CreatePaymentAccessCredential.
     */
    Flow<CreatePaymentAccessCredential> createPayment(CreatePaymentInfo info);
}
