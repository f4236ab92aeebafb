/*
 * Finds the four required child views of a card layout under a ConstraintLayout root and holds
 * them as public fields. bind is the only way to build one, since the constructor is private. It
 * looks each view up in a fixed order and either returns a binding with all four present or
 * throws, naming the first id that was not found. getRoot returns the root, for use as a content
 * view.
 */
package com.caltavan.uikit.cards;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quateza.nrna.R;
import androidx.viewbinding.ViewBinding;

public final class CardLayoutBinding implements ViewBinding {
    public final LinearLayout linearLayout;
    public final AppCompatImageView imageView;
    public final AppCompatTextView primaryTextView;
    public final AppCompatTextView secondaryTextView;

    private final ConstraintLayout rootView;

    /**
     * The root and the four child views become fields.
     */
    private CardLayoutBinding(ConstraintLayout rootView,
                              LinearLayout linearLayout,
                              AppCompatImageView imageView,
                              AppCompatTextView primaryTextView,
                              AppCompatTextView secondaryTextView) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }

    public static CardLayoutBinding bind(View rootView) {
        // Holds the id being looked up, so after the block it names the view that was missing.
        int id;
        missingId:
        {
            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout != null) {
                id = R.id.imageView;
                AppCompatImageView imageView = rootView.findViewById(id);
                if (imageView != null) {
                    id = R.id.primaryTextView;
                    AppCompatTextView primaryTextView = rootView.findViewById(id);
                    if (primaryTextView != null) {
                        id = R.id.secondaryTextView;
                        AppCompatTextView secondaryTextView = rootView.findViewById(id);
                        if (secondaryTextView != null) {
                            // The cast throws ClassCastException if the root is not a
                            // ConstraintLayout.
                            return new CardLayoutBinding((ConstraintLayout) rootView, linearLayout, imageView, primaryTextView, secondaryTextView);
                        }
                    }
                }
            }
        }
        // Example: if linearLayout and imageView resolve but primaryTextView does not, id still
        // holds R.id.primaryTextView here, so the message carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
