/*
 * View binding for a ConstraintLayout layout with an app bar, toolbar and content view: bind
 * requires all three by id, throwing with the first missing one's resource name, and keeps only
 * the toolbar and the root.
 */
package com.caltavan.kirimuang.views.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.caltavan.kirimuang.views.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
    public final Toolbar toolbar;

    private final ConstraintLayout rootView;

    /**
     * Only the root and the toolbar are kept. The other views are passed so that bind requires them to exist.
     */
    private ToolbarBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, Toolbar toolbar2, View contentLoader) {
        this.rootView = rootView;
        this.toolbar = toolbar2;
    }

    public static ToolbarBinding bind(View view) {
        // viewId tracks the current lookup; e.g. with the app bar present but no toolbar, the
        // message names TOOLBAR and CONTENT_VIEW is never checked.
        int viewId = ViewIds.APP_BAR_LAYOUT;
        AppBarLayout appBarLayout = view.findViewById(viewId);
        if (appBarLayout != null) {
            viewId = ViewIds.TOOLBAR;
            Toolbar toolbar = view.findViewById(viewId);
            if (toolbar != null) {
                viewId = ViewIds.CONTENT_VIEW;
                View contentLoader = view.findViewById(viewId);
                if (contentLoader != null) {
                    // Casting the root means a root that isn't a ConstraintLayout throws
                    // ClassCastException.
                    return new ToolbarBinding((ConstraintLayout) view, appBarLayout, toolbar, contentLoader);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
