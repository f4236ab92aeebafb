/*
 * Binds the complete-registration layout by looking up each required child view by id under a
 * given root and keeping the ones callers need in final fields. The static bind method is the only
 * way to get an instance: it checks views in a fixed order, wraps the included toolbar in its own
 * ToolbarBinding, and fails with a NullPointerException naming the first id it cannot find.
 * getRoot returns the root, which bind requires to be a ConstraintLayout.
 */
package com.quateza.nrna.registration.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.caltavan.kirimuang.views.binding.ToolbarBinding;
import com.quateza.nrna.registration.R;
import com.quateza.nrna.views.ContentHeaderView;

public final class FragmentCompleteRegistrationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton btnContinue;

  public final AppCompatButton btnContinueLater;

  public final ToolbarBinding registerAppBar;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentCompleteRegistrationBinding(ConstraintLayout rootView,
      AppCompatButton btnContinue, AppCompatButton btnContinueLater,
      ContentHeaderView contentHeaderView, Guideline guidelineBottom, Guideline guidelineLeft,
      Guideline guidelineRight, Guideline guidelineTop, NestedScrollView loginScrollView,
      ToolbarBinding registerAppBar, AppCompatTextView tvMsgCompleteRegistration) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnContinueLater = btnContinueLater;
    this.registerAppBar = registerAppBar;
  }

  public static FragmentCompleteRegistrationBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out with id still holding the id that failed,
    // skipping the return below. For example, if btnContinue is found but btnContinueLater is not,
    // id is R.id.btnContinueLater when control reaches the throw.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnContinueLater;
      AppCompatButton btnContinueLater = rootView.findViewById(id);
      if (btnContinueLater == null) {
        break missingId;
      }

      id = R.id.contentHeaderView;
      ContentHeaderView contentHeaderView = rootView.findViewById(id);
      if (contentHeaderView == null) {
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
      // Fetched as a plain View and handed to ToolbarBinding.bind, so the registerAppBar field
      // holds the nested binding rather than the view itself.
      View registerAppBar = rootView.findViewById(id);
      if (registerAppBar == null) {
        break missingId;
      }
      ToolbarBinding binding_registerAppBar = ToolbarBinding.bind(registerAppBar);

      id = R.id.tvMsgCompleteRegistration;
      AppCompatTextView tvMsgCompleteRegistration = rootView.findViewById(id);
      if (tvMsgCompleteRegistration == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentCompleteRegistrationBinding((ConstraintLayout) rootView, btnContinue,
          btnContinueLater, contentHeaderView, guidelineBottom, guidelineLeft, guidelineRight,
          guidelineTop, loginScrollView, binding_registerAppBar, tvMsgCompleteRegistration);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
