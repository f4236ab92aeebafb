/*
 * View binding for a ConstraintLayout screen with an app bar, header image, toolbar, toolbar title
 * and content view. bind looks each up by id and throws if any is missing, but keeps only the
 * image, toolbar and title as public fields, besides the root that getRoot returns.
 */
package com.caltavan.kirimuang.views.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.caltavan.kirimuang.views.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class ActivityCatalogueBinding implements ViewBinding {
    public final AppCompatImageView logoImage;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;

    private final ConstraintLayout rootView;

    /**
     * The app bar and the content view are required by bind but not stored.
     */
    private ActivityCatalogueBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, AppCompatImageView logoImage2, Toolbar toolbar2, AppCompatTextView titleText2, View contentLoader) {
        this.rootView = rootView;
        this.logoImage = logoImage2;
        this.toolbar = toolbar2;
        this.titleText = titleText2;
    }

    public static ActivityCatalogueBinding bind(View view) {
        // viewId is updated before each lookup so the exception below names the first missing
        // view; e.g. a layout without a toolbar reports TOOLBAR, and the title is never checked.
        int viewId = ViewIds.APP_BAR_LAYOUT;
        AppBarLayout appBarLayout = view.findViewById(viewId);
        if (appBarLayout != null) {
            viewId = ViewIds.HEADER_IMAGE;
            AppCompatImageView logoImage = view.findViewById(viewId);
            if (logoImage != null) {
                viewId = ViewIds.TOOLBAR;
                Toolbar toolbar = view.findViewById(viewId);
                if (toolbar != null) {
                    viewId = ViewIds.TOOLBAR_TITLE;
                    AppCompatTextView titleText = view.findViewById(viewId);
                    if (titleText != null) {
                        viewId = ViewIds.CONTENT_VIEW;
                        View contentLoader = view.findViewById(viewId);
                        if (contentLoader != null) {
                            // The root is cast, so a view that isn't a ConstraintLayout throws
                            // ClassCastException after all five children are found.
                            return new ActivityCatalogueBinding((ConstraintLayout) view, appBarLayout, logoImage, toolbar, titleText, contentLoader);
                        }
                    }
                }
            }
        }
        // getResourceName turns the id that failed into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
