/*
 * Binds a bank transfer request card showing an account number, a BIC and a reference number, each
 * with a title label, plus an info label and a divider. bind verifies each id in a fixed order and
 * casts the root to MaterialCardView. It builds the binding only when every view is present, and
 * otherwise throws naming the first missing id. MembershipPaymentBinding calls it on its included
 * bank payment card, and it can also bind a standalone root.
 */
package com.quateza.nrna.membership.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quateza.nrna.membership.R;

public final class TransferRequestBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    /**
     * Account number label, looked up by R.id.tvAccountNumber; tvBIC and tvReferenceNumber
     * likewise use ids equal to their field names.
     */
    @NonNull
    public final AppCompatTextView tvAccountNumber;

    @NonNull
    public final AppCompatTextView tvBIC;

    @NonNull
    public final AppCompatTextView tvReferenceNumber;

    /**
     * Private, so instances come only from bind. The parameters follow the lookup order in bind,
     * and several share a type, so a mismatch between this list and the call compiles but wires
     * the wrong view.
     */
    private TransferRequestBinding(@NonNull MaterialCardView rootView, @NonNull View dividerTransferRequest,
                                   @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
                                   @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
                                   @NonNull MaterialCardView card, @NonNull AppCompatTextView tvAccountNumber,
                                   @NonNull AppCompatTextView tvBIC,
                                   @NonNull AppCompatTextView tvInfoTransferRequest,
                                   @NonNull AppCompatTextView tvReferenceNumber,
                                   @NonNull AppCompatTextView tvTitleAccountNumber,
                                   @NonNull AppCompatTextView tvTitleBIC,
                                   @NonNull AppCompatTextView tvTitleReferenceNumber) {
        // card is the same object as rootView, cast once in bind, so root always equals the view
        // passed to bind.
        this.root = card;
        this.tvAccountNumber = tvAccountNumber;
        this.tvBIC = tvBIC;
        this.tvReferenceNumber = tvReferenceNumber;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        // Typed as MaterialCardView, so callers need no cast to use card features on the root.
        return root;
    }

    /**
     * Each id is assigned before its lookup, so when a lookup returns null the break leaves id
     * naming that view. Example: if the divider and all four guidelines are present but
     * tvAccountNumber is missing, the error names tvAccountNumber, and tvBIC onward are never
     * looked up.
     */
    @NonNull
    public static TransferRequestBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.dividerTransferRequest;
            View dividerTransferRequest = rootView.findViewById(id);
            if (dividerTransferRequest == null) {
                break missingId;
            }

            id = R.id.guidelineBottom;
            Guideline guidelineBottom = rootView.findViewById(id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.guidelineLeft;
            Guideline guidelineLeft = rootView.findViewById(id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guidelineRight;
            Guideline guidelineRight = rootView.findViewById(id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.guidelineTop;
            Guideline guidelineTop = rootView.findViewById(id);
            if (guidelineTop == null) {
                break missingId;
            }

            // Runs after the divider and guidelines are found and before the text views. A root of
            // another class throws ClassCastException here, so when bound from
            // MembershipPaymentBinding, the included layout's root must be a card.
            MaterialCardView card = (MaterialCardView) rootView;

            id = R.id.tvAccountNumber;
            AppCompatTextView tvAccountNumber = rootView.findViewById(id);
            if (tvAccountNumber == null) {
                break missingId;
            }

            id = R.id.tvBIC;
            AppCompatTextView tvBIC = rootView.findViewById(id);
            if (tvBIC == null) {
                break missingId;
            }

            id = R.id.tvInfoTransferRequest;
            AppCompatTextView tvInfoTransferRequest = rootView.findViewById(id);
            if (tvInfoTransferRequest == null) {
                break missingId;
            }

            id = R.id.tvReferenceNumber;
            AppCompatTextView tvReferenceNumber = rootView.findViewById(id);
            if (tvReferenceNumber == null) {
                break missingId;
            }

            id = R.id.tvTitleAccountNumber;
            AppCompatTextView tvTitleAccountNumber = rootView.findViewById(id);
            if (tvTitleAccountNumber == null) {
                break missingId;
            }

            id = R.id.tvTitleBIC;
            AppCompatTextView tvTitleBIC = rootView.findViewById(id);
            if (tvTitleBIC == null) {
                break missingId;
            }

            id = R.id.tvTitleReferenceNumber;
            AppCompatTextView tvTitleReferenceNumber = rootView.findViewById(id);
            if (tvTitleReferenceNumber == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded: the divider, four guidelines and
            // seven text views.
            return new TransferRequestBinding((MaterialCardView) rootView, dividerTransferRequest,
                    guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, card, tvAccountNumber,
                    tvBIC, tvInfoTransferRequest, tvReferenceNumber, tvTitleAccountNumber,
                    tvTitleBIC, tvTitleReferenceNumber);
        }
        // id holds the first id whose lookup returned null. When this bind is called from
        // MembershipPaymentBinding.bind, the exception passes through that method unchanged.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
