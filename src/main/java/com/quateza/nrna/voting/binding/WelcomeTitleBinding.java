/*
 * Binds a title layout that holds one text view. bind looks up the welcome title by id, throws
 * with its resource name if it is absent, and otherwise wraps the root cast to ConstraintLayout.
 */
package com.quateza.nrna.voting.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quateza.nrna.voting.R;

public final class WelcomeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.tvTitleWelcome, which is not the same name as the field.
   */
  @NonNull
  public final AppCompatTextView welcomeTitle;

  private WelcomeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView welcomeTitle) {
    this.rootView = rootView;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeTitleBinding bind(@NonNull View rootView) {
    // A single required view needs no labeled block; the error is raised right here and names
    // tvTitleWelcome.
    int id = R.id.tvTitleWelcome;
    AppCompatTextView welcomeTitle = rootView.findViewById(id);
    if (welcomeTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup, so a root of another type throws ClassCastException only
    // once the title is found; VotingConfirmBinding calls this for its includeTitle view.
    return new WelcomeTitleBinding((ConstraintLayout) rootView, welcomeTitle);
  }
}
