/*
 * Holds typed references for a layout with two buttons, two included cards bound as
 * CardItemBinding, and a toolbar include under a ConstraintLayout root. bind requires nine views,
 * four of them Guidelines, checks them in a fixed order, and throws a NullPointerException naming
 * the first absent one. The instance exposes the two buttons, both card bindings and the toolbar
 * binding.
 */
package com.quateza.nrna.voting.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.caltavan.kirimuang.views.binding.CardSummaryBinding;
import com.quateza.nrna.voting.R;

public final class VerificationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardItemBinding faceView;

  public final CardItemBinding otpView;

  public final CardSummaryBinding toolbar;

  public final AppCompatButton verifyFaceButton;

  public final AppCompatButton verifyOtpButton;

  private VerificationBinding(ConstraintLayout rootView,
      AppCompatButton verifyFaceButton, AppCompatButton verifyOtpButton,
      Guideline bottomGuideline, Guideline leftGuideline,
      Guideline rightGuideline, Guideline topGuideline,
      CardItemBinding faceView, CardItemBinding otpView,
      CardSummaryBinding toolbar) {
    this.rootView = rootView;
    this.verifyFaceButton = verifyFaceButton;
    this.verifyOtpButton = verifyOtpButton;
    this.faceView = faceView;
    this.otpView = otpView;
    this.toolbar = toolbar;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower ConstraintLayout return type.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes the root of an inflated layout; findViewById searches it and its descendants.
   */
  public static VerificationBinding bind(View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // Every break exits with id still holding the lookup that returned null.
    missingId: {
      id = R.id.btnVerifyFace;
      AppCompatButton verifyFaceButton = rootView.findViewById(id);
      if (verifyFaceButton == null) {
        break missingId;
      }

      id = R.id.btnVerifyOTP;
      AppCompatButton verifyOtpButton = rootView.findViewById(id);
      if (verifyOtpButton == null) {
        break missingId;
      }

      // Guidelines must be present for bind to succeed, just like the buttons.
      id = R.id.guidelineBottom;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.includeFace;
      View faceView = rootView.findViewById(id);
      if (faceView == null) {
        break missingId;
      }
      // includeFace and includeOTP are both wrapped as CardItemBinding, so each include must
      // contain the views that class looks up.
      CardItemBinding binding_faceView = CardItemBinding.bind(faceView);

      id = R.id.includeOTP;
      View otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }
      CardItemBinding binding_otpView = CardItemBinding.bind(otpView);

      id = R.id.includeToolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CardSummaryBinding binding_toolbar = CardSummaryBinding.bind(toolbar);

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new VerificationBinding((ConstraintLayout) rootView, verifyFaceButton, verifyOtpButton,
          bottomGuideline, leftGuideline, rightGuideline, topGuideline, binding_faceView,
          binding_otpView, binding_toolbar);
    }
    // Example: with includeOTP missing, the face card is already bound but id is R.id.includeOTP,
    // so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
