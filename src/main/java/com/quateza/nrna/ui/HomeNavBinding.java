/*
 * Binds the home screen layout. bind requires a BottomNavigationView and a FragmentContainerView
 * under a ConstraintLayout root, then exposes only the bottom navigation and the root. A missing
 * view raises a NullPointerException naming its resource.
 */
package com.quateza.nrna.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quateza.nrna.R;
import androidx.viewbinding.ViewBinding;

public final class HomeNavBinding implements ViewBinding {

    public final BottomNavigationView bottomNav;

    private final ConstraintLayout rootView;

    /**
     * homeNavHostFragment is checked by bind but not stored, so the binding offers no field for
     * it.
     */
    private HomeNavBinding(ConstraintLayout rootView,
                           BottomNavigationView bottomNav,
                           FragmentContainerView homeNavHostFragment) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
    }

    public static HomeNavBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The bottom navigation is looked up first, so if both views are missing the error
            // names R.id.bottomNavView.
            id = R.id.bottomNavView;
            BottomNavigationView bottomNav = rootView.findViewById(id);
            if (bottomNav != null) {
                id = R.id.homeNavHostFragment;
                FragmentContainerView homeNavHostFragment = rootView.findViewById(id);
                if (homeNavHostFragment != null) {
                    return new HomeNavBinding((ConstraintLayout) rootView, bottomNav,
                            homeNavHostFragment);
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
