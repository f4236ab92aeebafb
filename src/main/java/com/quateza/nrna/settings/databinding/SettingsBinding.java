/*
 * Binds a settings screen layout: bind(View) looks up twenty child views by id in a fixed order
 * and stops at the first one missing, throwing with that id's resource name. When all twenty are
 * found, it wraps the root together with a ToolbarBinding built from the toolbar view. The
 * instance keeps only the root, the toolbar binding and two text views; the other lookups serve
 * only as presence checks.
 */
package com.quateza.nrna.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caltavan.kirimuang.views.binding.ToolbarBinding;
import com.quateza.nrna.settings.R;

public final class SettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same view passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Built by ToolbarBinding.bind on the view with id settingsToolbar.
   */
  public final ToolbarBinding toolbar;

  public final AppCompatTextView tvAppVersion;

  public final AppCompatTextView tvChangePwd;

  /**
   * Takes all twenty-one values from bind but stores only four; the remaining seventeen are
   * dropped.
   */
  private SettingsBinding(ConstraintLayout rootView, View accDivider,
      ConstraintLayout changeLanguageLayout, View generalDivider, Guideline guidelineBottom,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
      AppCompatImageView iVChangeLang, AppCompatImageView iVChangePwd, View langDivider,
      ConstraintLayout materialCardViewPass, View passDivider, ToolbarBinding toolbar,
      AppCompatTextView tvAccSettings, AppCompatTextView tvAppVersion,
      AppCompatTextView tvChangePwd, AppCompatTextView tvEng, AppCompatTextView tvGeneralSettings,
      AppCompatTextView tvNepali, AppCompatTextView txtViewLogout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
    this.tvChangePwd = tvChangePwd;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SettingsBinding bind(View rootView) {
    // Every required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on any break, it still holds the id that
      // failed; the statement after the block reads it.
      id = R.id.accDivider;
      View accDivider = rootView.findViewById(id);
      if (accDivider == null) {
        break missingId;
      }

      id = R.id.changeLanguage_layout;
      // The casts assume the layout declares these types; a view of another class throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout changeLanguageLayout = (ConstraintLayout) rootView.findViewById(id);
      if (changeLanguageLayout == null) {
        break missingId;
      }

      id = R.id.generalDivider;
      View generalDivider = rootView.findViewById(id);
      if (generalDivider == null) {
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

      id = R.id.iVChangeLang;
      AppCompatImageView iVChangeLang = (AppCompatImageView) rootView.findViewById(id);
      if (iVChangeLang == null) {
        break missingId;
      }

      id = R.id.iVChangePwd;
      AppCompatImageView iVChangePwd = (AppCompatImageView) rootView.findViewById(id);
      if (iVChangePwd == null) {
        break missingId;
      }

      id = R.id.langDivider;
      View langDivider = rootView.findViewById(id);
      if (langDivider == null) {
        break missingId;
      }

      id = R.id.materialCardView_pass;
      ConstraintLayout materialCardViewPass = (ConstraintLayout) rootView.findViewById(id);
      if (materialCardViewPass == null) {
        break missingId;
      }

      id = R.id.passDivider;
      View passDivider = rootView.findViewById(id);
      if (passDivider == null) {
        break missingId;
      }

      id = R.id.settingsToolbar;
      View settingsToolbar = rootView.findViewById(id);
      if (settingsToolbar == null) {
        break missingId;
      }
      // Runs only after settingsToolbar is known to be non-null, and any check that
      // ToolbarBinding.bind makes on the toolbar's own children happens before the remaining views
      // are looked up.
      ToolbarBinding toolbar = ToolbarBinding.bind(settingsToolbar);

      id = R.id.tvAccSettings;
      AppCompatTextView tvAccSettings = (AppCompatTextView) rootView.findViewById(id);
      if (tvAccSettings == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      AppCompatTextView tvAppVersion = (AppCompatTextView) rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvChangePwd;
      AppCompatTextView tvChangePwd = (AppCompatTextView) rootView.findViewById(id);
      if (tvChangePwd == null) {
        break missingId;
      }

      id = R.id.tvEng;
      AppCompatTextView tvEng = (AppCompatTextView) rootView.findViewById(id);
      if (tvEng == null) {
        break missingId;
      }

      id = R.id.tvGeneralSettings;
      AppCompatTextView tvGeneralSettings = (AppCompatTextView) rootView.findViewById(id);
      if (tvGeneralSettings == null) {
        break missingId;
      }

      id = R.id.tvNepali;
      AppCompatTextView tvNepali = (AppCompatTextView) rootView.findViewById(id);
      if (tvNepali == null) {
        break missingId;
      }

      id = R.id.txtView_logout;
      AppCompatTextView txtViewLogout = (AppCompatTextView) rootView.findViewById(id);
      if (txtViewLogout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException.
      return new SettingsBinding((ConstraintLayout) rootView, accDivider, changeLanguageLayout,
          generalDivider, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, iVChangeLang,
          iVChangePwd, langDivider, materialCardViewPass, passDivider, toolbar, tvAccSettings,
          tvAppVersion, tvChangePwd, tvEng, tvGeneralSettings, tvNepali, txtViewLogout);
    }
    // Example: if every view through tvChangePwd is found but tvEng is not, id is R.id.tvEng at
    // the break, and the message ends in that id's name, which getResourceName formats as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind, so callers never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
