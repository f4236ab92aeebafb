/*
 * Finds the camera screen's image view, graphic overlay, status text and preview view under a
 * RelativeLayout root and holds them as fields. inflate expands the camera layout and passes the
 * result to bind, which looks each child up by id in a fixed order and throws when one is absent,
 * so a built binding has all four views non-null. getRootLayout returns the root given to bind.
 */
package com.caltavan.camerascanner.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;

import com.caltavan.camerascanner.LayoutIds;
import com.caltavan.kirimuang.views.ViewIds;
import com.caltavan.camerascanner.ml.widgets.GraphicOverlay;

import ui.binding.LayoutBinding;

public final class ActivityCameraBinding implements LayoutBinding {
    public final AppCompatImageView imageView;
    public final GraphicOverlay graphicOverlay;
    public final TextView statusText;
    public final PreviewView previewView;
    private final RelativeLayout rootView;

    private ActivityCameraBinding(RelativeLayout rootView, AppCompatImageView imageView, GraphicOverlay graphicOverlay, TextView statusText, PreviewView previewView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.graphicOverlay = graphicOverlay;
        this.statusText = statusText;
        this.previewView = previewView;
    }

    public static ActivityCameraBinding bind(View view) {
        // viewId is reassigned before each lookup, so the exception below names the child that was
        // missing; e.g. if the overlay is absent it reports GRAPHIC_OVERLAY, not IMAGE_VIEW.
        int viewId = ViewIds.IMAGE_VIEW;
        AppCompatImageView imageView = view.findViewById(viewId);
        if (imageView != null) {
            viewId = ViewIds.GRAPHIC_OVERLAY;
            GraphicOverlay graphicOverlay = view.findViewById(viewId);
            if (graphicOverlay != null) {
                viewId = ViewIds.TEXT_VIEW;
                TextView statusText = view.findViewById(viewId);
                if (statusText != null) {
                    viewId = ViewIds.PREVIEW_VIEW;
                    PreviewView previewView = view.findViewById(viewId);
                    if (previewView != null) {
                        // The root itself is cast, so a view that isn't a RelativeLayout fails
                        // with ClassCastException even when all four children exist.
                        return new ActivityCameraBinding((RelativeLayout) view, imageView, graphicOverlay, statusText, previewView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last id tried into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static ActivityCameraBinding inflate(LayoutInflater layoutInflater) {
        // With no parent and attachToParent false, the inflated view stays detached and the caller
        // has to add it.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityCameraBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand, so bind gets the layout's own root
        // rather than the parent; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View inflate = layoutInflater.inflate(LayoutIds.CAMERA_LAYOUT, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }
}
