/*
 * Binds the login layout's views by id into a typed holder. bind looks up ten views in a fixed
 * order and stops at the first one not found, throwing a NullPointerException that names that
 * view's resource. Only when all ten are found does it cast the root to ConstraintLayout and build
 * the binding. The binding keeps the root, the login button, both text fields and the
 * forgot-password text as fields, and getRoot returns that root.
 */
package com.quateza.nrna.login.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Guideline;

import com.quateza.nrna.login.R;
import com.quateza.nrna.views.AppTextField;

public final class LoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton btnLogin;

  public final AppTextField passwordTextField;

  public final AppCompatTextView tvForgotPassword;

  public final AppTextField userIdTextField;

  private LoginBinding(ConstraintLayout rootView, AppCompatButton btnLogin,
      Guideline guidelineBottom, Guideline guidelineLeft,
      Guideline guidelineRight, Guideline guidelineTop,
      AppCompatImageView ivLogo, AppTextField passwordTextField,
      AppCompatTextView tvForgotPassword, AppCompatTextView tvLoginCredentials,
      AppTextField userIdTextField) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.passwordTextField = passwordTextField;
    this.tvForgotPassword = tvForgotPassword;
    this.userIdTextField = userIdTextField;
  }

  public static LoginBinding bind(View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with one
    // break instead of repeating the throw.
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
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

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.passwordTextField;
      AppTextField passwordTextField = rootView.findViewById(id);
      if (passwordTextField == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      AppCompatTextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLoginCredentials;
      AppCompatTextView tvLoginCredentials = rootView.findViewById(id);
      if (tvLoginCredentials == null) {
        break missingId;
      }

      id = R.id.userIdTextField;
      AppTextField userIdTextField = rootView.findViewById(id);
      if (userIdTextField == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, and it
      // runs only after all ten lookups succeed.
      return new LoginBinding((ConstraintLayout) rootView, btnLogin, guidelineBottom, guidelineLeft,
          guidelineRight, guidelineTop, ivLogo, passwordTextField, tvForgotPassword,
          tvLoginCredentials, userIdTextField);
    }
    // getResourceName turns the id into its full package:type/entry name, so a missing
    // tvLoginCredentials is reported under its id/tvLoginCredentials entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
