/*
 * Wraps the root ConstraintLayout of a dashboard layout and exposes its two buttons to callers.
 * The static bind method searches the given view's subtree for each required child by resource id,
 * in a fixed order. It builds the object only if all twelve are found. The first miss ends the
 * search and raises an exception naming that id. Once built, the object only hands out references
 * and holds no other state.
 */
package com.quateza.nrna.membership.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.quateza.nrna.membership.R;

public final class DashboardBinding implements ViewBinding {

  @NonNull

  public final AppCompatButton btnDashboard;

  @NonNull

  public final AppCompatButton btnEditSkills;

  /**
   * Kept private and reached through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Receives every looked-up view but stores only the root and the two buttons in fields; the
   * others arrive after their presence has been checked.
   */
  private DashboardBinding(

      @NonNull ConstraintLayout rootView,

      @NonNull AppCompatImageView appCompatImageView,

      @NonNull AppCompatButton btnDashboard,

      @NonNull AppCompatButton btnEditSkills,

      @NonNull Guideline guidelineBottom,

      @NonNull Guideline guidelineLeft,

      @NonNull Guideline guidelineRight,

      @NonNull Guideline guidelineTop,

      @NonNull NestedScrollView loginScrollView,

      @NonNull AppCompatTextView tvInformation,

      @NonNull AppCompatTextView txtFirst,

      @NonNull AppCompatTextView txtSecond,

      @NonNull AppCompatTextView txtThird) {
    this.rootView = rootView;
    this.btnDashboard = btnDashboard;
    this.btnEditSkills = btnEditSkills;

  }

  /**
   * Expects view to be the layout's root; a root that is not a ConstraintLayout fails with
   * ClassCastException at the final cast, after all lookups pass.
   */
  @NonNull
  public static DashboardBinding bind(@NonNull View view) {

    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;

    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btnDashboard;
      AppCompatButton btnDashboard = (AppCompatButton) view.findViewById(id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.btnEditSkills;
      AppCompatButton btnEditSkills = (AppCompatButton) view.findViewById(id);
      if (btnEditSkills == null) {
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

      id = R.id.loginScrollView;
      NestedScrollView loginScrollView = (NestedScrollView) view.findViewById(id);
      if (loginScrollView == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      AppCompatTextView tvInformation = (AppCompatTextView) view.findViewById(id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.txtFirst;
      AppCompatTextView txtFirst = (AppCompatTextView) view.findViewById(id);
      if (txtFirst == null) {
        break missingId;
      }

      id = R.id.txtSecond;
      AppCompatTextView txtSecond = (AppCompatTextView) view.findViewById(id);
      if (txtSecond == null) {
        break missingId;
      }

      id = R.id.txtThird;
      AppCompatTextView txtThird = (AppCompatTextView) view.findViewById(id);
      if (txtThird == null) {
        break missingId;
      }

      return new DashboardBinding((ConstraintLayout) view, appCompatImageView, btnDashboard,
          btnEditSkills, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
          loginScrollView, tvInformation, txtFirst, txtSecond, txtThird);
    }
    // For example, if btnEditSkills is absent, id still equals R.id.btnEditSkills here, and
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
