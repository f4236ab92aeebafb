/*
 * View binding for the loader item layout: bind finds the logo image, title text and loader view
 * under a ConstraintLayout root and throws if any is missing, and inflate expands LOADER_ITEM
 * before binding. The root doubles as contentLayout, and the loader view is checked but not kept.
 */
package com.caltavan.kirimuang.views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltavan.kirimuang.views.LayoutIds;
import com.caltavan.kirimuang.views.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class LoaderItemBinding implements ViewBinding {
    public final AppCompatImageView logoImage;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleText;
    private final ConstraintLayout rootLayout;

    private LoaderItemBinding(ConstraintLayout rootView, AppCompatImageView logoImage, ConstraintLayout contentLayout, AppCompatTextView titleText, View contentLoader) {
        this.rootLayout = rootView;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public static LoaderItemBinding bind(View view) {
        int viewId = ViewIds.LOGO_IMAGE;
        AppCompatImageView logoImage = view.findViewById(viewId);
        if (logoImage != null) {
            // The cast comes before the title lookup, so a root that isn't a ConstraintLayout
            // fails with ClassCastException even when later views are missing.
            ConstraintLayout layout = (ConstraintLayout) view;
            viewId = ViewIds.TITLE_TEXT;
            AppCompatTextView titleText = view.findViewById(viewId);
            if (titleText != null) {
                viewId = ViewIds.LOADER_VIEW;
                View contentLoader = view.findViewById(viewId);
                if (contentLoader != null) {
                    // layout is passed twice, making rootLayout and contentLayout the same object.
                    return new LoaderItemBinding(layout, logoImage, layout, titleText, contentLoader);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static LoaderItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached and added by hand, so bind gets the item's own root; attaching with
        // a null parent throws at addView.
        View inflate = layoutInflater.inflate(LayoutIds.LOADER_ITEM, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
