/*
 * Binds the field editing layout. bind finds nine required children in a fixed order and wraps the
 * included app bar as soon as it is found, before the remaining views are checked. The first
 * absent view ends the search with a NullPointerException naming its resource. Only the root, the
 * continue button, the app bar binding and the text field are kept; the header, the four
 * guidelines and the scroll view are only checked for presence.
 */
package com.quateza.nrna.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.caltavan.kirimuang.views.binding.ToolbarBinding;
import com.quateza.nrna.profile.R;
import com.quateza.nrna.views.AppTextField;
import com.quateza.nrna.views.ContentHeaderView;

public final class FieldEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ToolbarBinding changeAppBar;

  @NonNull
  public final AppTextField textField;

  /**
   * The header, the guidelines and the scroll view arrive here only so that bind can demand them;
   * none of them is stored.
   */
  private FieldEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull ToolbarBinding changeAppBar,
      @NonNull ContentHeaderView contentHeaderView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull NestedScrollView scrollView,
      @NonNull AppTextField textField) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.changeAppBar = changeAppBar;
    this.textField = textField;
  }

  @NonNull
  public static FieldEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported. If btnContinue and textField are both absent,
    // only btnContinue is named, because the search stops at the first gap.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.changeAppBar;
      // The view with id changeAppBar is an included layout, fetched as a plain View.
      // ToolbarBinding.bind then runs right away, before the header and the guidelines are
      // checked.
      View changeAppBar = rootView.findViewById(id);
      if (changeAppBar == null) {
        break missingId;
      }
      ToolbarBinding binding_changeAppBar = ToolbarBinding.bind(changeAppBar);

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

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textField;
      // The view with id btnContinue is exposed as continueButton, while this text field keeps its
      // id's name.
      AppTextField textField = rootView.findViewById(id);
      if (textField == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new FieldEditBinding((ConstraintLayout) rootView, continueButton, binding_changeAppBar,
          contentHeaderView, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
          scrollView, textField);
    }
    // Looks up the full resource name of the id the block stopped at, for use in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
