package app.store.accounts;

import app.membership.model.CreatePaymentAccessCredential;
import app.membership.model.CreatePaymentInfo;
import app.membership.model.GetBankDetailsCredential;
import app.membership.model.SetMembershipCredential;
import app.membership.model.SetMembershipTypeInfo;
import app.membership.model.SetStatusNewCredential;

import kotlin.coroutines.Continuation;

public interface AccountSource {
    /**
     * Balance and summary both resolve to SetStatusNewCredential, so callers cannot tell them
     * apart by result type.
     */
    Object loadAccountBalance(Continuation<? super SetStatusNewCredential> fetchState);

    Object loadAccountDetail(CreatePaymentInfo request, Continuation<? super CreatePaymentAccessCredential> fetchState);

    Object loadAccountList(Continuation<? super GetBankDetailsCredential> fetchState);

    Object loadAccountSummary(Continuation<? super SetStatusNewCredential> fetchState);

    /**
     * The only call here that takes a query; resolves to SetMembershipCredential.
     */
    Object searchAccounts(SetMembershipTypeInfo query, Continuation<? super SetMembershipCredential> fetchState);
}
