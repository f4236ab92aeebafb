/*
 * Binds an already inflated card that holds a single text field. bind requires four guidelines and
 * the field under the card, then keeps only the field and the card, which getRoot returns. The
 * first absent child stops binding with an exception that names its ID.
 */
package com.quateza.nrna.membership.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.quateza.nrna.membership.R;
import com.quateza.nrna.views.AppTextField;

public final class PayGatewayBinding implements ViewBinding {
  public final AppTextField payGateway;

  @NonNull
  private final MaterialCardView rootView;

  /**
   * Receives the card twice plus the four guidelines, but stores only rootView and the text field.
   */
  private PayGatewayBinding(MaterialCardView rootView, MaterialCardView root,
      Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, AppTextField payGateway) {
    this.rootView = rootView;
    this.payGateway = payGateway;
  }

  public static PayGatewayBinding bind(View rootView) {
    // The cast runs before any lookup, so a root that is not a MaterialCardView fails with
    // ClassCastException rather than with the missing-view message.
    MaterialCardView root = (MaterialCardView) rootView;
    // id is updated before each lookup, so when a null check falls out of the labelled block it
    // holds the first missing ID in lookup order.
    int id;
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = rootView.findViewById(R.id.guidelineBottom);
      if (guidelineBottom != null) {
        id = R.id.guidelineLeft;
        Guideline guidelineLeft = rootView.findViewById(R.id.guidelineLeft);
        if (guidelineLeft != null) {
          id = R.id.guidelineRight;
          Guideline guidelineRight = rootView.findViewById(R.id.guidelineRight);
          if (guidelineRight != null) {
            id = R.id.guidelineTop;
            Guideline guidelineTop = rootView.findViewById(R.id.guidelineTop);
            if (guidelineTop != null) {
              id = R.id.payGatewayField;
              // The field is found under the payGatewayField ID, not payGateway.
              AppTextField payGateway = rootView.findViewById(R.id.payGatewayField);
              if (payGateway != null) {
                return new PayGatewayBinding(root, root, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, payGateway);
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
