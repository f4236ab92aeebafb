/*
 * Holds typed references to one layout's views: a button plus two included layouts, wrapped as
 * CardSummaryBinding and DocumentImageBinding. bind finds them in order, throws a
 * NullPointerException naming the first missing id, and casts the root to ConstraintLayout.
 */
package com.quateza.nrna.voting.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltavan.kirimuang.views.binding.CardSummaryBinding;
import com.quateza.nrna.voting.R;

public final class AuthenticateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton authenticateButton;

  public final CardSummaryBinding toolbar;

  public final DocumentImageBinding selfieView;

  private AuthenticateBinding(ConstraintLayout rootView,
      AppCompatButton authenticateButton, CardSummaryBinding toolbar,
      DocumentImageBinding selfieView) {
    this.rootView = rootView;
    this.authenticateButton = authenticateButton;
    this.toolbar = toolbar;
    this.selfieView = selfieView;
  }

  public static AuthenticateBinding bind(View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // Control reaches the code past this block only through a break, with id naming the view that
    // returned null.
    missingId: {
      id = R.id.btnAuthenticate;
      AppCompatButton authenticateButton = rootView.findViewById(id);
      if (authenticateButton == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before the next lookup, so a view missing inside the toolbar layout
      // can throw before the selfie include is checked.
      CardSummaryBinding binding_toolbar = CardSummaryBinding.bind(toolbar);

      id = R.id.includeselfieView;
      View selfieView = rootView.findViewById(id);
      if (selfieView == null) {
        break missingId;
      }
      DocumentImageBinding binding_selfieView = DocumentImageBinding.bind(selfieView);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AuthenticateBinding((ConstraintLayout) rootView, authenticateButton, binding_toolbar,
          binding_selfieView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
