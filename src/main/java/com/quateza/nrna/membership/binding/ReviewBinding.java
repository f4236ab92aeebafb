/*
 * Wraps the root ConstraintLayout of a review screen and exposes its confirm and edit buttons, a
 * nested PaymentDetailsBinding and the toolbar. The static bind method looks up nine children by
 * resource id in order. It constructs the object only when all exist, and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package com.quateza.nrna.membership.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.quateza.nrna.membership.R;
import com.caltavan.kirimuang.views.binding.ToolbarBinding;

public final class ReviewBinding implements ViewBinding {

  @NonNull

  public final AppCompatButton btnConfirm;

  @NonNull

  public final AppCompatButton btnEdit;

  /**
   * Wraps the included view found under R.id.includeReviewStatus.
   */
  @NonNull

  public final PaymentDetailsBinding reviewStatus;

  @NonNull

  public final ToolbarBinding toolbar;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines and the scroll view are accepted but not stored; only the root, the two buttons
   * and the two nested bindings are kept.
   */
  private ReviewBinding(

      @NonNull ConstraintLayout rootView,

      @NonNull AppCompatButton btnConfirm,

      @NonNull AppCompatButton btnEdit,

      @NonNull Guideline guidelineBottom,

      @NonNull Guideline guidelineLeft,

      @NonNull Guideline guidelineRight,

      @NonNull Guideline guidelineTop,

      @NonNull PaymentDetailsBinding reviewStatus,

      @NonNull ToolbarBinding toolbar,

      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnEdit = btnEdit;
    this.reviewStatus = reviewStatus;
    this.toolbar = toolbar;

  }

  @NonNull
  public static ReviewBinding bind(@NonNull View view) {

    // Holds the id of the lookup in progress so the throw after the block can report which view
    // was missing.
    int id;

    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = (AppCompatButton) view.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatButton btnEdit = (AppCompatButton) view.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = (Guideline) view.findViewById(id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = (Guideline) view.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = (Guideline) view.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = (Guideline) view.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      // The include is found as a plain View and then passed to PaymentDetailsBinding.bind to get
      // a typed wrapper.
      id = R.id.includeReviewStatus;
      View includeReviewStatus = view.findViewById(id);
      if (includeReviewStatus == null) {
        break missingId;
      }
      PaymentDetailsBinding reviewStatus = PaymentDetailsBinding.bind(includeReviewStatus);

      id = R.id.includeToolbar;
      View includeToolbar = view.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      // The scroll view is looked up by R.id.loginScrollView but passed to the constructor's
      // scrollView parameter.
      id = R.id.loginScrollView;
      NestedScrollView loginScrollView = (NestedScrollView) view.findViewById(id);
      if (loginScrollView == null) {
        break missingId;
      }

      return new ReviewBinding((ConstraintLayout) view, btnConfirm, btnEdit, guidelineBottom,
          guidelineLeft, guidelineRight, guidelineTop, reviewStatus, toolbar, loginScrollView);
    }
    // Example: if btnEdit is absent, the break leaves id as R.id.btnEdit, and getResourceName
    // expands it to the full package:type/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
