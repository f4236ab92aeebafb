/*
 * Looks up the views of the progress splash layout by id and wraps the root ConstraintLayout. If a
 * view is absent, it fails with the resource name of the first missing view.
 */
package com.quateza.nrna.splash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.quateza.nrna.splash.R;

/**
 * Binding for the progress splash layout. Only the root is stored, so bind only checks that the three
 * views exist.
 */
public final class SplashProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SplashProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull AppCompatTextView tvApplicationName) {
    this.rootView = rootView;
  }

  @NonNull
  public static SplashProgressBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the id of the view that was
    // missing. Checks run image, progress bar, then text, and the first absent view is the one
    // reported.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvApplicationName;
      AppCompatTextView tvApplicationName = rootView.findViewById(id);
      if (tvApplicationName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new SplashProgressBinding((ConstraintLayout) rootView, appCompatImageView, progressBar,
          tvApplicationName);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/progressBar when
    // the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
