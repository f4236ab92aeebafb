/*
 * Binds the forgot-password layout to typed fields by finding each required child view under a
 * root ConstraintLayout. bind looks up the views in a fixed order inside a labelled block. The
 * first one that is missing breaks out of the block, and its id becomes a resource name in the
 * error. The button, the app bar binding and the mobile text field are kept as public fields. The
 * header, guidelines and scroll view must exist but are not stored.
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

public final class ForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final AppTextField mobileTextField;

  /**
   * Receives every view that bind found but stores only the root and three of them; the others are
   * passed only because bind required them.
   */
  private ForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull ContentHeaderView contentHeaderView,
      @NonNull ToolbarBinding appBar, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull AppTextField mobileTextField,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.appBar = appBar;
    this.mobileTextField = mobileTextField;
  }

  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.contentHeaderView;
      ContentHeaderView contentHeaderView = rootView.findViewById(id);
      if (contentHeaderView == null) {
        break missingId;
      }

      id = R.id.forgotAppBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The raw app bar view is passed to ToolbarBinding.bind only after its null check, and the
      // resulting binding is kept in place of the View.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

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

      id = R.id.mobileTextField;
      AppTextField mobileTextField = rootView.findViewById(id);
      if (mobileTextField == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ForgotPasswordBinding((ConstraintLayout) rootView, continueButton,
          contentHeaderView, binding_appBar, guidelineBottom, guidelineLeft, guidelineRight,
          guidelineTop, mobileTextField, scrollView);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into a readable
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
