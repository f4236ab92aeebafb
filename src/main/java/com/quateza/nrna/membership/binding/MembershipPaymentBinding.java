/*
 * Binds a membership payment card holding a fee label and its title, a membership type text field,
 * cash payment and office labels, and a nested bank transfer binding built from an included
 * layout. bind checks each required id in order, including four guidelines, and hands the included
 * view to TransferRequestBinding.bind. It stops with an error naming the first id it cannot find.
 * The resulting fields give callers typed access, and getRoot returns the card that was passed to
 * bind.
 */
package com.quateza.nrna.membership.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quateza.nrna.membership.R;
import com.quateza.nrna.views.AppTextField;

public final class MembershipPaymentBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final AppCompatTextView tvTitleMembershipFee;

    @NonNull
    public final AppCompatTextView tvMembershipFee;

    @NonNull
    public final AppCompatTextView tvTitleCashPayment;

    @NonNull
    public final AppCompatTextView tvVisitOffice;

    @NonNull
    public final AppTextField membershipTypeField;

    /**
     * Nested binding for the included bank payment card; its views are reached through it, e.g.
     * bankPayment.tvAccountNumber, not through fields of this class.
     */
    @NonNull
    public final TransferRequestBinding bankPayment;

    /**
     * bind passes the same card as both rootView and root, so the stored root is the view bind was
     * given. Several parameters are AppCompatTextView, so a swap between this list and the call in
     * bind still compiles but wires the wrong label.
     */
    private MembershipPaymentBinding(MaterialCardView rootView, Guideline guidelineBottom,
                                     Guideline guidelineLeft, Guideline guidelineRight,
                                     Guideline guidelineTop, TransferRequestBinding bankPayment,
                                     AppTextField membershipTypeField, MaterialCardView root,
                                     AppCompatTextView tvMembershipFee,
                                     AppCompatTextView tvMessageMembershipType,
                                     AppCompatTextView tvTitleCashPayment,
                                     AppCompatTextView tvTitleMembershipFee,
                                     AppCompatTextView visitOffice) {
        this.root = root;
        this.bankPayment = bankPayment;
        this.membershipTypeField = membershipTypeField;
        this.tvMembershipFee = tvMembershipFee;
        this.tvTitleCashPayment = tvTitleCashPayment;
        this.tvTitleMembershipFee = tvTitleMembershipFee;
        // The field is named tvVisitOffice while the parameter is visitOffice; both come from
        // R.id.tvVisitOffice.
        this.tvVisitOffice = visitOffice;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * Uses the same labeled-block scheme as the other bindings: id is set before each lookup, and
     * the first null breaks to the error path. findViewById also searches descendants, so each
     * guideline check here passes if a view with that id exists anywhere below the root, including
     * inside the included card, whose own bind looks up the same guideline ids.
     */
    @NonNull
    public static MembershipPaymentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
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

            // The include is found by its own id, and the nested bind runs right away. If that
            // inner bind throws, its exception reaches the caller naming the inner missing id, and
            // the remaining ids of this method are not checked.
            id = R.id.includeBankPayment;
            View bankPayment = rootView.findViewById(id);
            if (bankPayment == null) {
                break missingId;
            }
            TransferRequestBinding bankPaymentBinding = TransferRequestBinding.bind(bankPayment);

            id = R.id.membershipTypeTextField;
            AppTextField membershipTypeField = rootView.findViewById(id);
            if (membershipTypeField == null) {
                break missingId;
            }

            // The cast happens mid-chain: a root that is not a MaterialCardView throws
            // ClassCastException here, before the text views below are looked up.
            MaterialCardView membershipPayment = (MaterialCardView) rootView;

            id = R.id.tvMembershipFee;
            AppCompatTextView tvMembershipFee = rootView.findViewById(id);
            if (tvMembershipFee == null) {
                break missingId;
            }

            id = R.id.tvMessageMembershipType;
            AppCompatTextView tvMessageMembershipType = rootView.findViewById(id);
            if (tvMessageMembershipType == null) {
                break missingId;
            }

            id = R.id.tvTitleCashPayment;
            AppCompatTextView tvTitleCashPayment = rootView.findViewById(id);
            if (tvTitleCashPayment == null) {
                break missingId;
            }

            id = R.id.tvTitleMembershipFee;
            AppCompatTextView tvTitleMembershipFee = rootView.findViewById(id);
            if (tvTitleMembershipFee == null) {
                break missingId;
            }

            id = R.id.tvVisitOffice;
            AppCompatTextView tvVisitOffice = rootView.findViewById(id);
            if (tvVisitOffice == null) {
                break missingId;
            }

            return new MembershipPaymentBinding(membershipPayment, guidelineBottom, guidelineLeft, guidelineRight,
                    guidelineTop, bankPaymentBinding, membershipTypeField, membershipPayment, tvMembershipFee,
                    tvMessageMembershipType, tvTitleCashPayment, tvTitleMembershipFee, tvVisitOffice);
        }
        // Reached only through a break, so id is the first id that was not found under this root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
