/*
 * Inflates or binds the main activity layout, whose ConstraintLayout root must contain the
 * mainNavHostFragment container. Both inflate overloads lead to bind, which checks for that
 * container and throws a NullPointerException naming it if it is absent. The binding then exposes
 * only the root.
 */
package com.quateza.nrna.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.quateza.nrna.R;
import androidx.viewbinding.ViewBinding;

public final class MainActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private MainActivityBinding(ConstraintLayout rootView,
                                FragmentContainerView mainNavHostFragment) {
        this.rootView = rootView;
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the inflated root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static MainActivityBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use the parent's layout params
        // without attaching; attaching is done below. attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainActivityBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.mainNavHostFragment;
            FragmentContainerView mainNavHostFragment = rootView.findViewById(id);
            if (mainNavHostFragment != null) {
                return new MainActivityBinding((ConstraintLayout) rootView, mainNavHostFragment);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
