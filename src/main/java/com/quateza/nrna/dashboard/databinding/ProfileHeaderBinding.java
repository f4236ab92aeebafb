/*
 * Binds the profile header, exposing the profile image and the username text. bind requires five
 * ids in a fixed order: two cards, the image and two text views. It throws a NullPointerException
 * naming the first one absent, or builds an instance whose fields never change.
 */
package com.quateza.nrna.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quateza.nrna.dashboard.R;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id profile_circleImageView.
   */
  @NonNull
  public final ShapeableImageView profileImageView;

  /**
   * Filled from txtUsername, not from profile_name.
   */
  @NonNull
  public final AppCompatTextView usernameView;

  /**
   * Keeps only the profile image and the username text; both cards and profile_name are checked by
   * bind but not stored.
   */
  private ProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvProfileHeader, @NonNull MaterialCardView cvProfileImage,
      @NonNull ShapeableImageView profileCircleImageView,
      @NonNull AppCompatTextView profileName, @NonNull AppCompatTextView txtUsername) {
    this.rootView = rootView;
    this.profileImageView = profileCircleImageView;
    this.usernameView = txtUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break leaves this block with id naming the view that was not found.
    missingId: {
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

      id = R.id.profile_circleImageView;
      ShapeableImageView profileCircleImageView = rootView.findViewById(id);
      if (profileCircleImageView == null) {
        break missingId;
      }

      id = R.id.profile_name;
      AppCompatTextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      AppCompatTextView txtUsername = rootView.findViewById(id);
      if (txtUsername == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type, even when
      // all five ids are present.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, cvProfileHeader, cvProfileImage,
          profileCircleImageView, profileName, txtUsername);
    }
    // Runs only after a break and reports the failing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
