/*
 * Shows the signed-in member's header, status and menu, all driven by ProfileStatusViewModel's
 * userInfoState. initViews registers the state and navigation observers, wires the clicks and the
 * four-row list, and only then asks for the member online. Each state change shows or hides the
 * progress indicator, then either fills the header or hands the failure to handleError. Menu rows
 * come back through the ErrorListener callback showError as one of the four type constants, each
 * mapped to a view model call; tearDown resets userInfoState.
 */
package com.quateza.nrna.profile.presentation.profilestatus

import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import app.user.model.DetailedUser
import com.bumptech.glide.Glide
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.profile.R
import com.quateza.nrna.profile.binding.ProfileMenuBinding
import com.quateza.nrna.profile.di2.injectDI
import com.quateza.nrna.views.errors.ErrorListener
import com.quateza.nrna.views.errors.ProfileListAdapter
import com.quateza.nrna.views.errors.ProfileListDataModel
import javax.inject.Inject

/**
 * The member's menu: header with membership number and status, the account, security, help and
 * link rows, "be a member", and logout, which forgets the remembered password and returns to the
 * start.
 */
class ProfileStatusFragment : BaseFragment(R.layout.fragment_profile_status), ErrorListener {

    private val binding: ProfileMenuBinding by viewBinding(ProfileStatusBindingFunction.INSTANCE)

    /**
     * Set by injectDI in onFragmentAttached; the lazy below reads it only when viewModel is first
     * used, which happens in initViews.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Stored in this fragment's own ViewModelStore through FragmentProvider, not in a navigation
     * graph, so no other screen shares this state.
     */
    private val viewModel: ProfileStatusViewModel by createViewModelLazy(
        ProfileStatusViewModel::class, OwnerViewModelStoreProvider(FragmentProvider(this))
    ) { viewModelFactory }

    override fun initViews() {
        super.initViews()
        observeNavigation(viewModel.navigation)
        // Registered before fetchUserInfoOnline at the end of initViews, so the Idle and result
        // states reach onStateChanged.
        viewModel.userInfoState.observe(viewLifecycleOwner, ::onStateChanged)
        binding.toolbar.titleText.text = getString(R.string.title_profile)
        // The notification icon leads to the same openHelp call as the HELP row.
        binding.profileHeader.imgNotification.setOnClickListener { viewModel.openHelp() }
        // The member card and the continue button both lead to openMembership.
        binding.memberCard.setOnClickListener { viewModel.openMembership() }
        binding.continueMembership.setOnClickListener { viewModel.openMembership() }
        binding.itemSelectRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Each row carries one of the companion constants as its type; the adapter hands that type
        // back to showError through this fragment as its ErrorListener.
        binding.itemSelectRecyclerView.adapter = ProfileListAdapter(
            listOf(
                ProfileListDataModel("1", getString(R.string.menu_account), ACCOUNT),
                ProfileListDataModel("2", getString(R.string.menu_security), SECURITY),
                ProfileListDataModel("3", getString(R.string.menu_help), HELP),
                ProfileListDataModel("4", getString(R.string.menu_link), LINK)
            ), this
        )
        // The remembered password is cleared before leaving; popping main_navigation inclusive
        // empties that graph from the back stack, so Back from the option screen cannot reach the
        // menu.
        binding.logoutCard.setOnClickListener {
            viewModel.clearSavedPassword()
            findNavController().navigate(
                R.id.optionChooseFragment, null,
                navOptions { popUpTo(R.id.main_navigation) { inclusive = true } }
            )
        }
        viewModel.fetchUserInfoOnline()
    }

    /** A menu row was chosen (ProfileListAdapter hands on the row's type). */
    override fun showError(type: String) {
        // A type that is not one of the four constants does nothing.
        when (type) {
            ACCOUNT -> viewModel.openAccount()
            SECURITY -> viewModel.openSecurity()
            HELP -> viewModel.openHelp()
            // The link row hands the url_about string resource to openUrl.
            LINK -> viewModel.openUrl(getString(R.string.url_about))
        }
    }

    private fun onStateChanged(state: ProfileStatus?) {
        // The indicator is shown only for Idle; a fetched member, an error or null hides it.
        binding.progressIndicator.visibility = if (state == ProfileStatus.Idle) View.VISIBLE else View.GONE
        when (state) {
            is ProfileStatus.UserInfoFetched -> showUser(state.data)
            is ProfileStatus.ErrorState -> handleError(state.failure)
            else -> {}
        }
    }

    private fun showUser(user: DetailedUser) {
        val info = user.personalInfo
        with(binding.profileHeader) {
            // Null name parts are dropped before joining, so a first name without a last name
            // shows alone with no trailing space, and both missing gives an empty name.
            profileName.text = listOfNotNull(info?.nameEnglish?.firstName, info?.nameEnglish?.lastName).joinToString(" ")
            profileEmail.text = user.contactInfo?.email
            profileCountry.text = user.contactInfo?.country?.country
            // An empty or missing membership number sets null, leaving the field blank rather than
            // showing the formatted label.
            membershipId.text = info?.membershipNumber?.takeIf { it.isNotEmpty() }
                ?.let { getString(R.string.membership_id, it) }
            // Glide is only called for a non-empty image address; bound to the fragment, the load
            // follows its lifecycle.
            info?.profileImage?.takeIf { it.isNotEmpty() }?.let { Glide.with(this@ProfileStatusFragment).load(it).into(profileImage) }
        }
        // Status codes "1", "2" and "3" pick pending, approved or rejected; null or any other
        // value shows the new-member text.
        binding.tvProfileStatus.text = when (info?.membershipStatus) {
            "1" -> getString(R.string.status_pending)
            "2" -> getString(R.string.status_approved)
            "3" -> getString(R.string.status_rejected)
            else -> getString(R.string.status_new)
        }
        // The membership card is hidden only for status "2"; every other status, null included,
        // keeps it visible.
        binding.memberCard.visibility = if (info?.membershipStatus == "2") View.GONE else View.VISIBLE
    }

    override fun onFragmentAttached() {
        // Runs on attach so viewModelFactory is set before initViews first reads viewModel.
        injectDI()
    }

    override fun tearDown() {
        // The state is reset when the view is torn down.
        viewModel.userInfoState.reset()
    }

    private companion object {
        /**
         * Shared by the adapter rows and showError; a row's type must equal one of these for its
         * click to act.
         */
        const val ACCOUNT = "account"
        const val SECURITY = "security"
        const val HELP = "help"
        const val LINK = "link"
    }
}
