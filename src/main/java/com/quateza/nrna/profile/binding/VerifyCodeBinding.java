/*
 * Binds the code verification layout. bind looks up eleven required ids in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. It wraps the included app bar
 * in a ToolbarBinding. The button, the header, the code input, the app bar binding and the resend
 * text become public fields. The four guidelines, the scroll view and the message-not-received
 * text are only checked for presence.
 */
package com.quateza.nrna.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.caltavan.kirimuang.views.binding.ToolbarBinding;
import com.quateza.nrna.profile.R;
import com.quateza.nrna.views.ContentHeaderView;

public final class VerifyCodeBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the view with id btnVerify.
   */
  @NonNull
  public final AppCompatButton verifyButton;

  @NonNull
  public final ContentHeaderView contentHeaderView;

  /**
   * Comes from the view with id etVerificationCode.
   */
  @NonNull
  public final AppCompatEditText verificationCodeInput;

  @NonNull
  public final ToolbarBinding registerAppBar;

  /**
   * Comes from the view with id tvResend. The tvMessageNotReceived view is found as well, but it
   * is not kept.
   */
  @NonNull
  public final AppCompatTextView resendText;

  /**
   * Accepts all found views, but the guidelines, loginScrollView and messageNotReceived are
   * dropped after the presence check in bind.
   */
  private VerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton verifyButton, @NonNull ContentHeaderView contentHeaderView,
      @NonNull AppCompatEditText verificationCodeInput, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull NestedScrollView loginScrollView,
      @NonNull ToolbarBinding registerAppBar, @NonNull AppCompatTextView messageNotReceived,
      @NonNull AppCompatTextView resendText) {
    this.rootView = rootView;
    this.verifyButton = verifyButton;
    this.contentHeaderView = contentHeaderView;
    this.verificationCodeInput = verificationCodeInput;
    this.registerAppBar = registerAppBar;
    this.resendText = resendText;
  }

  @NonNull
  public static VerifyCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order matters for the error text. If etVerificationCode and tvResend are both missing,
    // only etVerificationCode is reported, because the search stops at the first gap.
    missingId: {
      id = R.id.btnVerify;
      AppCompatButton verifyButton = rootView.findViewById(id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.contentHeaderView;
      ContentHeaderView contentHeaderView = rootView.findViewById(id);
      if (contentHeaderView == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      AppCompatEditText verificationCodeInput = rootView.findViewById(id);
      if (verificationCodeInput == null) {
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
      NestedScrollView loginScrollView = rootView.findViewById(id);
      if (loginScrollView == null) {
        break missingId;
      }

      id = R.id.registerAppBar;
      // The view with id registerAppBar is an included layout. It is fetched as a plain View and
      // passed to ToolbarBinding.bind before the two text views are checked.
      View registerAppBar = rootView.findViewById(id);
      if (registerAppBar == null) {
        break missingId;
      }
      ToolbarBinding binding_registerAppBar = ToolbarBinding.bind(registerAppBar);

      id = R.id.tvMessageNotReceived;
      AppCompatTextView messageNotReceived = rootView.findViewById(id);
      if (messageNotReceived == null) {
        break missingId;
      }

      id = R.id.tvResend;
      AppCompatTextView resendText = rootView.findViewById(id);
      if (resendText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new VerifyCodeBinding((ConstraintLayout) rootView, verifyButton, contentHeaderView,
          verificationCodeInput, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
          loginScrollView, binding_registerAppBar, messageNotReceived, resendText);
    }
    // Turns the failed id into its full resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
