package com.caltavan.uikit.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import com.caltavan.uikit.navigation.LiveNavigationField
import com.caltavan.uikit.navigation.NavigationEvent
import com.caltavan.uikit.navigation.NavigationPoint

/**
 * Base fragment
 *
 * @param layoutId - layout resource id
 */
abstract class BaseFragment(@LayoutRes private val layoutId: Int) : Fragment(layoutId) {

    /**
     * Caches the inflated view so later onCreateView calls return the same instance instead of
     * inflating again.
     */
    private var rootView: View? = null
    private var backPressedCallback: OnBackPressedCallback? = null

    @CallSuper
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before initViews, so a back callback left from an earlier view is removed
        // and one registered in initViews stays.
        setBackPressEnabled(false)
        initViews()
    }

    protected open fun initViews() {}

    /**
     * Observe navigation event to navigate
     * Navigation events should be set only via method setLatestValue
     */
    protected fun observeNavigation(navigationLiveDataField: LiveNavigationField<NavigationEvent>) {
        navigationLiveDataField.observe(viewLifecycleOwner, Observer { navigate(it) })
    }

    protected fun navigate(event: NavigationEvent, navigatorExtras: Navigator.Extras? = null) {
        // ParentNavPoint uses requireParentFragment, which throws IllegalStateException when this
        // fragment has no parent fragment.
        val navController: NavController = when (event.navigationPoint) {
            NavigationPoint.ParentNavPoint -> {
                // Retrieves NavController from the parent fragment
                Log.d("BaseFragment", "navigate(event: NavigationEvent) called from ParentNavController")
                requireParentFragment().findNavController()
            }
            NavigationPoint.LocalNavPoint -> {
                // Retrieves NavController of the current fragment
                Log.d("BaseFragment", "navigate(event: NavigationEvent) called from NavController")
                findNavController()
            }
            is NavigationPoint.ActivityNavPoint -> {
                // Uses NavController passed with the navigation point
                Log.d("BaseFragment", "navigate(event: NavigationEvent) called from ActivityNavController")
                event.navigationPoint.navController
            }
            else -> return
        }

        // No NavOptions are passed, so the destination's own defaults apply.
        navController.navigate(event.navId, event.arguments, null, navigatorExtras)
    }

    /**
     * Navigates back from the given fragment
     */
    protected open fun navigateBackFrom(fragment: Fragment) {
        fragment.findNavController().popBackStack()
    }

    /**
     * Called when fragment is attached
     */
    abstract fun onFragmentAttached()

    /**
     * Called when fragment view is destroyed
     */
    abstract fun tearDown()

    protected fun setBackPressEnabled(enable: Boolean) {
        if (enable) {
            // Each enable replaces any earlier callback with a new one bound to the fragment
            // lifecycle, and only the latest one is kept for removal.
            backPressedCallback?.remove()
            backPressedCallback = requireActivity().onBackPressedDispatcher
                .addCallback(this) {
                    // Pops this fragment's own NavController back stack, not the activity's.
                    navigateBackFrom(this@BaseFragment)
                }.also {
                    it.isEnabled = true
                }
        } else {
            backPressedCallback?.remove()
        }
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, so the context is already available here.
        onFragmentAttached()
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()

        // Remove the back press callback in case the child class didn't
        setBackPressEnabled(false)

        // Runs after the back callback is removed, so teardown cannot race a back press handler.
        tearDown()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? = inflater.inflateView(container, savedInstanceState, layoutId)

    private fun LayoutInflater?.inflateView(
        container: ViewGroup?, savedInstanceState: Bundle?, @LayoutRes resId: Int,
    ): View? {
        // The first call inflates without attaching, since the fragment manager adds the view
        // itself. Later calls detach the cached view from its old parent, because a view with a
        // parent cannot be added again.
        if (rootView == null) {
            rootView = this?.inflate(resId, container, false)
        } else (rootView?.parent as? ViewGroup)?.removeView(rootView)
        // Lets the root take focus on touch, e.g. to pull focus away from inputs.
        rootView?.isFocusableInTouchMode = true
        return rootView
    }

}
