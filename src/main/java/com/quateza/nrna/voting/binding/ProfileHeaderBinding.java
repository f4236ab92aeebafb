/*
 * Binds a profile header laid out in a ConstraintLayout. bind requires a header card, an email
 * text view and a name text view, looked up in that order. Only the two text views are exposed. A
 * missing view stops the remaining lookups and throws with its resource name.
 */
package com.quateza.nrna.voting.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quateza.nrna.voting.R;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under profile_name; it is non-null on any instance bind returns even though it has no
   * annotation.
   */
  public final AppCompatTextView profileName;

  public final AppCompatTextView profileEmail;

  private ProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvProfileHeader, @NonNull AppCompatTextView profileEmail,
      @NonNull AppCompatTextView profileName) {
    this.rootView = rootView;
    this.profileName = profileName;
    this.profileEmail = profileEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break leaves id at the view that was not found and falls through to the throw.
    missingId: {
      id = R.id.cvProfileHeader;
      MaterialCardView cvProfileHeader = rootView.findViewById(id);
      if (cvProfileHeader == null) {
        break missingId;
      }

      id = R.id.profile_email;
      AppCompatTextView profileEmail = rootView.findViewById(id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_name;
      AppCompatTextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      // The constructor takes email before name; swapping these two arguments would put each text
      // view in the other's field.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, cvProfileHeader, profileEmail,
          profileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
