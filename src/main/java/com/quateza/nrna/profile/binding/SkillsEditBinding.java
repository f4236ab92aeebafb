/*
 * Binds the skills editing layout. bind checks five ids in order: the save button, the left and
 * right guidelines, an included toolbar and the skills snippet. The last two are wrapped in nested
 * bindings, and the first missing id throws a NullPointerException naming it. Only the button and
 * the two nested bindings are kept alongside the root.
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

public final class SkillsEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final SkillsBinding skillsAndExpertise;

  /**
   * The two guidelines are passed in only so that bind requires them; they are not stored.
   */
  private SkillsEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton saveButton, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ToolbarBinding toolbar,
      @NonNull SkillsBinding skillsAndExpertise) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.skillsAndExpertise = skillsAndExpertise;
  }

  @NonNull
  public static SkillsEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If btnSave is absent, the error names it at once, and no nested binding is built.
    missingId: {
      id = R.id.btnSave;
      // The view with id btnSave is exposed as saveButton.
      AppCompatButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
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

      id = R.id.includeToolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.snippet_skills_and_expertise;
      // The view with id snippet_skills_and_expertise becomes a SkillsBinding, stored as
      // skillsAndExpertise. includeToolbar, above, is stored as toolbar.
      View snippetSkillsAndExpertise = rootView.findViewById(id);
      if (snippetSkillsAndExpertise == null) {
        break missingId;
      }
      SkillsBinding binding_snippetSkillsAndExpertise = SkillsBinding.bind(snippetSkillsAndExpertise
          );

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new SkillsEditBinding((ConstraintLayout) rootView, saveButton, guidelineLeft,
          guidelineRight, binding_includeToolbar, binding_snippetSkillsAndExpertise);
    }
    // Resolves the id the block stopped at to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
