package ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding whose root getter is named getRootLayout (ActivityCameraBinding).
 */
public interface LayoutBinding extends ViewBinding {

    View getRootLayout();

    @Override
    default View getRoot() {
        return getRootLayout();
    }
}
