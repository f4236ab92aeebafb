/*
 * Binds the verification-code layout by checking that eleven child views exist under a root
 * ConstraintLayout. It exposes five of them: the verify button, the header, the code field, the
 * app bar binding and the resend text. bind visits ids in a fixed order, and the first missing
 * view ends the search with a NullPointerException naming its resource. The guidelines, the scroll
 * view and the not-received message must be present but are not stored.
 */
package com.quateza.nrna.forgot_password.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.core.widget.NestedScrollView;

import com.caltavan.kirimuang.views.binding.ToolbarBinding;
import com.quateza.nrna.forgot_password.R;
import com.quateza.nrna.views.ContentHeaderView;

public final class VerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton verifyButton;

  @NonNull
  public final ContentHeaderView contentHeader;

  @NonNull
  public final AppCompatEditText codeField;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final AppCompatTextView resendText;

  /**
   * messageNotReceivedText and resendText are adjacent AppCompatTextView parameters, so swapping
   * them at the call would compile silently. Only resendText is kept.
   */
  private VerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton verifyButton, @NonNull ContentHeaderView contentHeader,
      @NonNull AppCompatEditText codeField, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull NestedScrollView registerScrollView,
      @NonNull ToolbarBinding appBar, @NonNull AppCompatTextView messageNotReceivedText,
      @NonNull AppCompatTextView resendText) {
    this.rootView = rootView;
    this.verifyButton = verifyButton;
    this.contentHeader = contentHeader;
    this.codeField = codeField;
    this.appBar = appBar;
    this.resendText = resendText;
  }

  @NonNull
  public static VerifyCodeBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; after a break it identifies the view that was not found.
    int id;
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

      id = R.id.etVerificationCode;
      AppCompatEditText codeField = rootView.findViewById(id);
      if (codeField == null) {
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

      id = R.id.loginScrollView;
      NestedScrollView registerScrollView = rootView.findViewById(id);
      if (registerScrollView == null) {
        break missingId;
      }

      id = R.id.registerAppBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The toolbar binding is made before the two text views are checked, so if either is absent
      // the binding is discarded along with the exception.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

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

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new VerifyCodeBinding((ConstraintLayout) rootView, verifyButton, contentHeader,
          codeField, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
          registerScrollView, binding_appBar, messageNotReceivedText, resendText);
    }
    // Only a break reaches this point. The numeric id becomes a resource name, so the exception
    // message tells which required view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
