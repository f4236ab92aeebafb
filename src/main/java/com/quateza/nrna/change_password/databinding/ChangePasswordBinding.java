/*
 * Finds the views of the change-password layout by id and holds them as typed fields. bind looks
 * up each required view in order, stopping at the first absent one and throwing a
 * NullPointerException that names that id. When all are found, it returns a binding whose public
 * fields give the button, the nested toolbar binding and the three text fields, while getRoot
 * returns the root layout.
 */
package com.quateza.nrna.change_password.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caltavan.kirimuang.views.binding.ToolbarBinding;
import com.quateza.nrna.change_password.R;
import com.quateza.nrna.views.AppTextField;

public final class ChangePasswordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton changePassButton;

  public final ToolbarBinding toolbar;

  public final AppTextField confirmPasswordField;

  public final AppTextField newPasswordField;

  public final AppTextField oldPasswordField;

  /**
   * The four Guideline arguments are accepted but not stored, so bind checks that they exist yet
   * they stay reachable only through the view tree.
   */
  private ChangePasswordBinding(ConstraintLayout rootView,
      AppCompatButton changePassButton, ToolbarBinding toolbar,
      AppTextField confirmPasswordField, Guideline guidelineBottom,
      Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, AppTextField newPasswordField,
      AppTextField oldPasswordField) {
    this.rootView = rootView;
    this.changePassButton = changePassButton;
    this.toolbar = toolbar;
    this.confirmPasswordField = confirmPasswordField;
    this.newPasswordField = newPasswordField;
    this.oldPasswordField = oldPasswordField;
  }

  public static ChangePasswordBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, and a break leaves the block with id still holding the
    // failed one, which the code after the block turns into a resource name for the error.
    missingId: {
      id = R.id.btnchangePass;
      AppCompatButton btnchangePass = (AppCompatButton) rootView.findViewById(id);
      if (btnchangePass == null) {
        break missingId;
      }

      id = R.id.changePasswordToolbar;
      // Kept as a plain View because it is wrapped by ToolbarBinding.bind rather than used
      // directly.
      View changePasswordToolbar = rootView.findViewById(id);
      if (changePasswordToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(changePasswordToolbar);

      id = R.id.confirmPasswordTextField;
      AppTextField confirmPasswordTextField = (AppTextField) rootView.findViewById(id);
      if (confirmPasswordTextField == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = (Guideline) rootView.findViewById(id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = (Guideline) rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = (Guideline) rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = (Guideline) rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.newPasswordTextField;
      AppTextField newPasswordTextField = (AppTextField) rootView.findViewById(id);
      if (newPasswordTextField == null) {
        break missingId;
      }

      id = R.id.oldPasswordTextField;
      AppTextField oldPasswordTextField = (AppTextField) rootView.findViewById(id);
      if (oldPasswordTextField == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind requires the passed view to be one; any
      // other type throws ClassCastException here.
      return new ChangePasswordBinding((ConstraintLayout) rootView, btnchangePass, binding_toolbar,
          confirmPasswordTextField, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
          newPasswordTextField, oldPasswordTextField);
    }
    // Example: if oldPasswordTextField is absent, id is R.id.oldPasswordTextField and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
