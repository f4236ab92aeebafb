/*
 * Binds the verify-code layout: bind finds eleven required child views under the root in a fixed
 * order, wraps the included toolbar in a ToolbarBinding, and returns a holder whose public final
 * fields expose the verify button, header view, code input, toolbar binding and resend text. A
 * missing view ends in a NullPointerException naming the first absent id, and getRoot returns the
 * root as a ConstraintLayout.
 */
package com.quateza.nrna.registration.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.caltavan.kirimuang.views.binding.ToolbarBinding;
import com.quateza.nrna.registration.R;
import com.quateza.nrna.views.ContentHeaderView;

public final class FragmentVerifyCodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton btnVerify;

  public final ContentHeaderView contentHeaderView;

  /**
   * Code input field; bind only checks that it exists and sets no text or input rules on it.
   */
  public final AppCompatEditText etVerificationCode;

  public final ToolbarBinding registerAppBar;

  public final AppCompatTextView tvResend;

  /**
   * Private; reachable only through bind, which has checked all eleven views for null before
   * calling it.
   */
  private FragmentVerifyCodeBinding(ConstraintLayout rootView, AppCompatButton btnVerify,
      ContentHeaderView contentHeaderView, AppCompatEditText etVerificationCode,
      Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, NestedScrollView loginScrollView, ToolbarBinding registerAppBar,
      AppCompatTextView tvMessageNotReceived, AppCompatTextView tvResend) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.contentHeaderView = contentHeaderView;
    this.etVerificationCode = etVerificationCode;
    this.registerAppBar = registerAppBar;
    this.tvResend = tvResend;
  }

  public static FragmentVerifyCodeBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out with id holding that view's id, so the code after
    // the block can report it. For example, if only tvResend is missing, all ten earlier lookups
    // succeed and the message names tvResend.
    missingId: {
      id = R.id.btnVerify;
      AppCompatButton btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.contentHeaderView;
      ContentHeaderView contentHeaderView = rootView.findViewById(id);
      if (contentHeaderView == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      AppCompatEditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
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
      // The included toolbar is found as a plain View and bound with ToolbarBinding.bind, so
      // registerAppBar holds that binding.
      View registerAppBar = rootView.findViewById(id);
      if (registerAppBar == null) {
        break missingId;
      }
      ToolbarBinding binding_registerAppBar = ToolbarBinding.bind(registerAppBar);

      id = R.id.tvMessageNotReceived;
      AppCompatTextView tvMessageNotReceived = rootView.findViewById(id);
      if (tvMessageNotReceived == null) {
        break missingId;
      }

      id = R.id.tvResend;
      AppCompatTextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type fails here with
      // ClassCastException.
      return new FragmentVerifyCodeBinding((ConstraintLayout) rootView, btnVerify,
          contentHeaderView, etVerificationCode, guidelineBottom, guidelineLeft, guidelineRight,
          guidelineTop, loginScrollView, binding_registerAppBar, tvMessageNotReceived, tvResend);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
