/*
 * Looks up eight views of the sign-up splash layout by id below the given root, exposing the
 * button and login text as fields and the root through getRoot. A missing view stops the lookup
 * and raises NullPointerException naming that view's resource id.
 */
package com.quateza.nrna.splash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quateza.nrna.splash.R;

/**
 * Binding for the sign-up splash layout. Only the root, btnSignUp and tvLogin are kept; the other views are
 * only checked for presence.
 */
public final class SplashSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor from the view found by bind; bind never passes null here.
   */
  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final AppCompatTextView tvLogin;

  private SplashSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatButton btnSignUp,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull AppCompatTextView tvApplicationName, @NonNull AppCompatTextView tvLogin) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static SplashSignUpBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, so after a break it holds the id that came back
    // null. Lookups run image, button, four guidelines, application name, then login text. If both
    // btnSignUp and tvLogin are absent, only btnSignUp is reported because it is checked first.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      AppCompatButton btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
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

      id = R.id.tvApplicationName;
      AppCompatTextView tvApplicationName = rootView.findViewById(id);
      if (tvApplicationName == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // Casting the root means a root that is not a ConstraintLayout throws ClassCastException
      // even when all eight views are present.
      return new SplashSignUpBinding((ConstraintLayout) rootView, appCompatImageView, btnSignUp,
          guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, tvApplicationName, tvLogin);
    }
    // Builds a name such as package:id/guidelineTop from the failing id. This line runs only
    // through the break path, since the successful path returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
