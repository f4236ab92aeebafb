/*
 * Binds the reset-password layout by locating ten required child views under a root
 * ConstraintLayout. It exposes the reset button, both password fields and the app bar binding.
 * bind checks views in a fixed order, and the first absent one aborts with a NullPointerException
 * naming that view's resource. The header, four guidelines and scroll view must exist but are
 * dropped after the check.
 */
package com.quateza.nrna.forgot_password.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.core.widget.NestedScrollView;

import com.caltavan.kirimuang.views.binding.ToolbarBinding;
import com.quateza.nrna.forgot_password.R;
import com.quateza.nrna.views.AppTextField;
import com.quateza.nrna.views.ContentHeaderView;

public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final AppTextField confirmPasswordField;

  @NonNull
  public final AppTextField passwordField;

  @NonNull
  public final ToolbarBinding appBar;

  /**
   * Parameters follow the lookup order in bind, not the field order. confirmPasswordField and
   * passwordField are both AppTextField, so swapping them at the call would still compile but
   * would cross the two fields.
   */
  private ResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton resetButton, @NonNull AppTextField confirmPasswordField,
      @NonNull ContentHeaderView contentHeader, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull NestedScrollView registerScrollView,
      @NonNull AppTextField passwordField, @NonNull ToolbarBinding appBar) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.confirmPasswordField = confirmPasswordField;
    this.passwordField = passwordField;
    this.appBar = appBar;
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a break happens id still holds the id that failed.
    int id;
    missingId: {
      id = R.id.btnResetPassword;
      AppCompatButton resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.confirmPasswordTextField;
      AppTextField confirmPasswordField = rootView.findViewById(id);
      if (confirmPasswordField == null) {
        break missingId;
      }

      id = R.id.contentHeaderView;
      ContentHeaderView contentHeader = rootView.findViewById(id);
      if (contentHeader == null) {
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

      // The scroll view is looked up as loginScrollView and the app bar as registerAppBar, and
      // bind depends on exactly these ids existing in this module's R class.
      id = R.id.loginScrollView;
      NestedScrollView registerScrollView = rootView.findViewById(id);
      if (registerScrollView == null) {
        break missingId;
      }

      id = R.id.passwordTextField;
      AppTextField passwordField = rootView.findViewById(id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.registerAppBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs only after the null check above, so it never receives null.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ResetPasswordBinding((ConstraintLayout) rootView, resetButton, confirmPasswordField,
          contentHeader, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
          registerScrollView, passwordField, binding_appBar);
    }
    // Only a break reaches this point. The failing id is turned into its resource name so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
