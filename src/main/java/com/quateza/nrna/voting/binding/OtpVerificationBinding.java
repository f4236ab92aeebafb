/*
 * Holds typed references for a layout with a verify button, a ContentHeaderView, a code EditText,
 * a toolbar include and a resend text under a ConstraintLayout root. bind requires ten views,
 * including four Guidelines and a second text view, and checks them in a fixed order. The first
 * absent view ends bind with a NullPointerException naming its resource. The instance exposes five
 * of the views plus the root.
 */
package com.quateza.nrna.voting.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.caltavan.kirimuang.views.binding.CardSummaryBinding;
import com.quateza.nrna.views.ContentHeaderView;
import com.quateza.nrna.voting.R;

public final class OtpVerificationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton verifyButton;

  public final ContentHeaderView contentHeader;

  public final AppCompatEditText verificationCodeField;

  public final CardSummaryBinding toolbar;

  public final AppCompatTextView resendText;

  private OtpVerificationBinding(ConstraintLayout rootView,
      AppCompatButton verifyButton, ContentHeaderView contentHeader,
      AppCompatEditText verificationCodeField, Guideline bottomGuideline,
      Guideline leftGuideline, Guideline rightGuideline,
      Guideline topGuideline, CardSummaryBinding toolbar,
      AppCompatTextView messageNotReceivedText, AppCompatTextView resendText) {
    this.rootView = rootView;
    this.verifyButton = verifyButton;
    this.contentHeader = contentHeader;
    this.verificationCodeField = verificationCodeField;
    this.toolbar = toolbar;
    this.resendText = resendText;
  }

  public static OtpVerificationBinding bind(View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // Any break leaves id at the failing lookup; the return at the end of the block is the only
    // way to finish normally.
    missingId: {
      id = R.id.btnVerify;
      AppCompatButton verifyButton = rootView.findViewById(id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.contentHeaderView;
      ContentHeaderView contentHeader = rootView.findViewById(id);
      if (contentHeader == null) {
        break missingId;
      }

      // The found view must really be an AppCompatEditText, or assigning the result of
      // findViewById throws ClassCastException.
      id = R.id.etVerificationCode;
      AppCompatEditText verificationCodeField = rootView.findViewById(id);
      if (verificationCodeField == null) {
        break missingId;
      }

      // The four Guidelines are checked like any other view, so a layout without any one of them
      // cannot be bound.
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

      id = R.id.includeToolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar include runs its own lookups; it comes after the guidelines, so a
      // missing guideline is reported first.
      CardSummaryBinding binding_toolbar = CardSummaryBinding.bind(toolbar);

      id = R.id.tvMessageNotReceived;
      AppCompatTextView messageNotReceivedText = rootView.findViewById(id);
      if (messageNotReceivedText == null) {
        break missingId;
      }

      id = R.id.tvResend;
      AppCompatTextView resendText = rootView.findViewById(id);
      if (resendText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException for any other root type.
      return new OtpVerificationBinding((ConstraintLayout) rootView, verifyButton, contentHeader,
          verificationCodeField, bottomGuideline, leftGuideline, rightGuideline, topGuideline,
          binding_toolbar, messageNotReceivedText, resendText);
    }
    // Example: a layout lacking only guidelineRight passes five lookups and arrives here with id
    // set to R.id.guidelineRight, so the message names that guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
