/*
 * Binds a card that holds one document image. bind casts the root to a MaterialCardView, looks up
 * the image by id, and throws with that id's resource name if it is absent.
 */
package com.quateza.nrna.voting.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quateza.nrna.voting.R;

public final class DocumentImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, exposed as a field while getRoot also returns it.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatImageView docImage;

  private DocumentImageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView root, @NonNull AppCompatImageView docImage) {
    this.rootView = rootView;
    this.root = root;
    this.docImage = docImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentImageBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root that is not a card throws ClassCastException before the
    // image is looked up.
    MaterialCardView root = (MaterialCardView) rootView;

    // With a single required view no labeled block is needed: the error is raised right here and
    // names imgDocImage.
    int id = R.id.imgDocImage;
    AppCompatImageView docImage = rootView.findViewById(id);
    if (docImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DocumentImageBinding((MaterialCardView) rootView, root, docImage);
  }
}
