/*
 * Binds a progress card layout. bind looks up a ProgressBar, a MaterialCardView and a text view
 * under the root, in that order, and returns a binding that exposes the card, the text view and
 * the root as a ConstraintLayout. If any lookup returns null, it throws a NullPointerException
 * whose message carries the resource name of the first missing id.
 */
package com.caltavan.uikit.cards;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.quateza.nrna.R;
import androidx.viewbinding.ViewBinding;

public final class ProgressCardBinding implements ViewBinding {
    public final MaterialCardView cardView;
    public final AppCompatTextView textView;

    private final ConstraintLayout rootView;

    /**
     * progressBar is required by bind but is not kept as a field.
     */
    private ProgressCardBinding(ConstraintLayout rootView,
                                ProgressBar progressBar, MaterialCardView cardView, AppCompatTextView textView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.textView = textView;
    }

    public static ProgressCardBinding bind(View rootView) {
        // Set before each lookup, so on failure it holds the id that was not found.
        int id;
        missingId:
        {
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar != null) {
                id = R.id.cardView;
                MaterialCardView cardView = rootView.findViewById(id);
                if (cardView != null) {
                    id = R.id.textView;
                    AppCompatTextView textView = rootView.findViewById(id);
                    if (textView != null) {
                        // Reached only with all three views found; a root that is not a
                        // ConstraintLayout throws ClassCastException here.
                        return new ProgressCardBinding((ConstraintLayout) rootView, progressBar, cardView, textView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
