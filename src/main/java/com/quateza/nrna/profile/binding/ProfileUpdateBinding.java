/*
 * Binds the profile update layout. bind checks seven ids in order: the update button, four
 * guidelines, and two included layouts, each wrapped in its own nested binding. A missing id
 * throws a NullPointerException naming it. The guidelines are checked for presence only, while the
 * button, the basic info binding and the toolbar binding become public fields.
 */
package com.quateza.nrna.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.caltavan.kirimuang.views.binding.ToolbarBinding;
import com.quateza.nrna.profile.R;

public final class ProfileUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton updateButton;

  @NonNull
  public final BasicInfoBinding basicInfo;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The four guidelines are passed in but not kept; their only role is to make bind fail when one
   * is missing.
   */
  private ProfileUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton updateButton, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull BasicInfoBinding basicInfo,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.updateButton = updateButton;
    this.basicInfo = basicInfo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ProfileUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if both includeBasicInfo and includeToolbar are missing, the error names
    // includeBasicInfo, since it is checked first.
    missingId: {
      id = R.id.btnUpdate;
      // The view with id btnUpdate is exposed as the field updateButton.
      AppCompatButton updateButton = rootView.findViewById(id);
      if (updateButton == null) {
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

      id = R.id.includeBasicInfo;
      // The view with id includeBasicInfo is an included layout. It becomes a BasicInfoBinding,
      // exposed as basicInfo.
      View includeBasicInfo = rootView.findViewById(id);
      if (includeBasicInfo == null) {
        break missingId;
      }
      BasicInfoBinding binding_includeBasicInfo = BasicInfoBinding.bind(includeBasicInfo);

      id = R.id.includeToolbar;
      // Likewise, the view with id includeToolbar is wrapped by ToolbarBinding.bind and exposed as
      // toolbar.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ProfileUpdateBinding((ConstraintLayout) rootView, updateButton, guidelineBottom,
          guidelineLeft, guidelineRight, guidelineTop, binding_includeBasicInfo,
          binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
