package app.wallet.api;

import app.membership.model.CreatePaymentAccessCredential;
import app.membership.model.CreatePaymentInfo;
import app.membership.model.GetBankDetailsCredential;
import app.membership.model.SetMembershipCredential;
import app.membership.model.SetMembershipTypeInfo;
import app.membership.model.SetStatusNewCredential;

import kotlinx.coroutines.flow.Flow;

public interface WalletApi {

    Flow<SetMembershipCredential> transferFunds(SetMembershipTypeInfo info);

    Flow<GetBankDetailsCredential> getBalance();

    /**
     * getCurrency and getFees share the SetStatusNewCredential result type, so callers can't tell
     * them apart by type.
     */
    Flow<SetStatusNewCredential> getCurrency();

    Flow<SetStatusNewCredential> getFees();

    Flow<CreatePaymentAccessCredential> findTransaction(CreatePaymentInfo info);
}
