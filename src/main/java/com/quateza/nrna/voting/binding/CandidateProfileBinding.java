/*
 * Binds a candidate profile layout rooted at a ConstraintLayout. bind finds the country and intro
 * text views, two cards, a shaped image and a name view by id, and throws on the first one
 * missing. The country, intro, image and name views are exposed for callers; the two cards are
 * only checked for presence. Several resource ids use snake_case names that differ from their
 * field names, so the layout must keep those exact ids.
 */
package com.quateza.nrna.voting.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quateza.nrna.voting.R;

public final class CandidateProfileBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView candidateCountry;

  @NonNull
  public final AppCompatTextView candidateIntro;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final AppCompatTextView profileName;

  /**
   * The two card arguments are checked by bind but not stored; the four remaining views and the
   * root become fields.
   */
  private CandidateProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView candidateCountry, @NonNull AppCompatTextView candidateIntro,
      @NonNull MaterialCardView cvProfileHeader, @NonNull MaterialCardView cvProfileImage,
      @NonNull ShapeableImageView profileImage, @NonNull AppCompatTextView profileName) {
    this.rootView = rootView;
    this.candidateCountry = candidateCountry;
    this.candidateIntro = candidateIntro;
    this.profileImage = profileImage;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CandidateProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break skips the return and reaches the throw, naming whichever id was looked up last.
    missingId: {
      id = R.id.candidate_country;
      AppCompatTextView candidateCountry = rootView.findViewById(id);
      if (candidateCountry == null) {
        break missingId;
      }

      id = R.id.candidate_intro;
      AppCompatTextView candidateIntro = rootView.findViewById(id);
      if (candidateIntro == null) {
        break missingId;
      }

      id = R.id.cvProfileHeader;
      MaterialCardView cvProfileHeader = rootView.findViewById(id);
      if (cvProfileHeader == null) {
        break missingId;
      }

      id = R.id.cvProfileImage;
      MaterialCardView cvProfileImage = rootView.findViewById(id);
      if (cvProfileImage == null) {
        break missingId;
      }

      // The profileImage field is looked up under profile_circleImageView, so renaming that id in
      // the layout makes bind throw.
      id = R.id.profile_circleImageView;
      ShapeableImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_name;
      AppCompatTextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new CandidateProfileBinding((ConstraintLayout) rootView, candidateCountry,
          candidateIntro, cvProfileHeader, cvProfileImage, profileImage, profileName);
    }
    // If profile_name is the only absent view, the earlier five lookups succeed and the message
    // ends in id/profile_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
