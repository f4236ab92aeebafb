/*
 * Binds an already inflated receipt card. bind requires five child views, keeps the receipt image,
 * the status icon and the progress bar, and builds the binding with the card as its root. The
 * first absent view stops binding with an exception that names its ID, and the card must be a
 * MaterialCardView.
 */
package com.quateza.nrna.membership.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.quateza.nrna.membership.R;

public final class PaymentReceiptBinding implements ViewBinding {
  /**
   * Holds the same card as rootView, since bind passes one object for both parameters.
   */
  public final MaterialCardView root;

  /**
   * The fields come from differently spelled IDs: paymentReceipt from imgPaymentReceipt,
   * proofStatus from ivProofStatus and progressBar from pfProof.
   */
  public final AppCompatImageView paymentReceipt;

  public final AppCompatImageView proofStatus;

  public final ProgressBar progressBar;

  @NonNull
  private final MaterialCardView rootView;

  private PaymentReceiptBinding(MaterialCardView rootView, MaterialCardView root, View divider,
      AppCompatImageView paymentReceipt, AppCompatImageView proofStatus,
      ProgressBar progressBar, AppCompatTextView tvUploadPayment) {
    this.rootView = rootView;
    this.root = root;
    this.paymentReceipt = paymentReceipt;
    this.proofStatus = proofStatus;
    this.progressBar = progressBar;
  }

  public static PaymentReceiptBinding bind(View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException before
    // any ID is checked.
    MaterialCardView root = (MaterialCardView) rootView;
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider != null) {
        id = R.id.imgPaymentReceipt;
        AppCompatImageView paymentReceipt = rootView.findViewById(R.id.imgPaymentReceipt);
        if (paymentReceipt != null) {
          id = R.id.ivProofStatus;
          AppCompatImageView proofStatus = rootView.findViewById(R.id.ivProofStatus);
          if (proofStatus != null) {
            id = R.id.pfProof;
            ProgressBar progressBar = rootView.findViewById(R.id.pfProof);
            if (progressBar != null) {
              // The divider and this text view must exist, but the binding keeps neither.
              id = R.id.tvUploadPayment;
              AppCompatTextView tvUploadPayment = rootView.findViewById(R.id.tvUploadPayment);
              if (tvUploadPayment != null) {
                return new PaymentReceiptBinding(root, root, divider, paymentReceipt, proofStatus, progressBar, tvUploadPayment);
              }
            }
          }
        }
      }
    }
    // id names the last lookup tried, which is the one that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
