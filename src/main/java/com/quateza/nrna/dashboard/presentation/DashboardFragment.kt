/*
 * Builds the dashboard screen. initViews wires the toolbar, the profile header, pull to refresh
 * and the cards, fills the slider, and then asks the view model for the member. States arrive
 * through viewModel.state. onStateChanged drives the refresh spinner and hands a fetched member to
 * showUser, which fills the header and then picks a banner. Card taps go to the view model's open
 * methods, which navigate through the route observed in initViews; only the profile header
 * navigates directly with the nav controller.
 */
package com.quateza.nrna.dashboard.presentation

import android.view.View
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.user.model.DetailedUser
import com.bumptech.glide.Glide
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.dashboard.R
import com.quateza.nrna.dashboard.databinding.DashboardBinding
import com.quateza.nrna.dashboard.databinding.ImageTitleCardBinding
import com.quateza.nrna.dashboard.di2.injectDI
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import technolifestyle.com.imageslider.FlipperView
import javax.inject.Inject

/**
 * The home screen after sign-in: the member's header, a banner chosen from the member's status,
 * the slider and the cards, each opening its destination through the view model's router.
 */
class DashboardFragment : BaseFragment(R.layout.fragment_dashboard) {

    private val binding: DashboardBinding by viewBinding(DashboardBindingFactory)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The owner comes from ViewModelStoreProvider(FragmentProvider(this)) and the instance from
     * the injected factory, so viewModelFactory must be set in onFragmentAttached before viewModel
     * is first read.
     */
    private val viewModel: DashboardViewModel by createViewModelLazy(
        DashboardViewModel::class, ViewModelStoreProvider(FragmentProvider(this))
    ) { viewModelFactory }

    /**
     * Navigation is observed before any listener is set, so a route from a tap always has an
     * observer. fetchUserInfo runs each time a view is built, so coming back to this screen asks
     * for the member again.
     */
    override fun initViews() {
        super.initViews()
        observeNavigation(viewModel.navigation)
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
        binding.toolbarBinding.titleText.text = getString(R.string.dashboard_title)
        binding.toolbarBinding.logoImage.setOnClickListener { viewModel.openNotifications() }
        binding.profileHeaderBinding.root.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_profileStatusFragment)
        }
        binding.swipeContainer.setOnRefreshListener { viewModel.refresh() }
        setCard(binding.votingBinding, R.string.card_voting) { viewModel.openVoting() }
        setCard(binding.delegateBinding, R.string.card_delegate) { viewModel.openApplyDelegate() }
        setCard(binding.membershipDiscountBinding, R.string.card_membership_discount) { viewModel.openMembership() }
        setCard(binding.donationBinding, R.string.card_donation) { openPage(R.string.url_donation) }
        setCard(binding.faqBinding, R.string.card_faq) { openPage(R.string.url_faq) }
        binding.newsBinding.cardView.setOnClickListener { openPage(R.string.url_news) }
        binding.eventsBinding.cardView.setOnClickListener { openPage(R.string.url_events) }
        binding.preshReleaseBinding.cardView.setOnClickListener { openPage(R.string.url_press_release) }
        // Later hides the banner only for this view. The next member that is fetched runs
        // showBanner again and can show it again.
        binding.notifyBinding.laterButton.setOnClickListener { binding.notifyBinding.root.visibility = View.GONE }
        showSlides()
        viewModel.fetchUserInfo()
    }

    /**
     * Used for the five image cards; news, events and press release keep their own titles and only
     * get a click listener.
     */
    private fun setCard(card: ImageTitleCardBinding, title: Int, onClick: () -> Unit) {
        card.titleView.text = getString(title)
        card.cardView.setOnClickListener { onClick() }
    }

    /**
     * url is a string resource id. Its text is resolved here and then passed to the view model's
     * web page route.
     */
    private fun openPage(url: Int) = viewModel.openWebPage(getString(url))

    /**
     * Adds the three slides at most once per slider; a slider that already has children is left as
     * it is.
     */
    private fun showSlides() {
        val slider = binding.sliderBinding.sliderView
        if (slider.childCount > 0) return
        listOf(
            R.drawable.ic_slide_one to R.string.slide_one,
            R.drawable.ic_slide_two to R.string.slide_two,
            R.drawable.ic_slide_three to R.string.slide_three
        ).forEach { (image, text) ->
            slider.addFlipperView(FlipperView(requireContext()).setImage(image).setDescription(getString(text)))
        }
    }

    private fun onStateChanged(state: DashboardState?) {
        // The spinner is on only for Loading and off for every other state, null included, so a
        // fetched member or an error both end a pull to refresh.
        binding.swipeContainer.isRefreshing = state == DashboardState.Loading
        // Loading is covered by the spinner above, and null needs nothing. The retry of an error
        // calls refresh, not fetchUserInfo.
        when (state) {
            is DashboardState.UserInfoFetched -> showUser(state.data)
            is DashboardState.Error -> handleError(state.failure, onRetry = { viewModel.refresh() })
            else -> {}
        }
    }

    /**
     * The contact line prefers a non-empty email and falls back to the mobile number. The name
     * joins only the parts that are not blank: first "A", middle "" and last "B" give "A B". With
     * no personal info the name is blank.
     */
    private fun showUser(user: DetailedUser) {
        val info = user.personalInfo
        val name = info?.nameEnglish
        // The binding keeps the user name only; the name is looked up in the header.
        binding.profileHeaderBinding.usernameView.text = user.contactInfo?.email?.takeIf { it.isNotEmpty() } ?: user.contactInfo?.mobileNumber
        // The name view is looked up by id under the header root; the safe call means a header
        // without that view just shows no name.
        binding.profileHeaderBinding.root.findViewById<TextView>(R.id.profile_name)?.text =
            listOfNotNull(name?.firstName, name?.middleName, name?.lastName).filter { it.isNotBlank() }.joinToString(" ")
        // A missing or empty image URL leaves the image view untouched, so an image loaded for an
        // earlier member stays.
        info?.profileImage?.takeIf { it.isNotEmpty() }?.let { Glide.with(this).load(it).into(binding.profileHeaderBinding.profileImageView) }
        showBanner(user)
    }

    /** Membership first, then an open election, then a missing selfie; nothing when all is done. */
    private fun showBanner(user: DetailedUser) {
        val info = user.personalInfo
        // The first matching branch wins. Example: membershipStatus "2", electionStatus true and
        // selfieStatus 0 give the election banner. A null personal info fails the first test,
        // because null is not "2", so it gets the membership banner. Passing that test also
        // smart-casts info to non-null for the next two branches.
        val banner = when {
            info?.membershipStatus != "2" -> Triple(R.string.banner_member_title, R.string.banner_member_message) { viewModel.openMembership() }
            info.electionStatus == true -> Triple(R.string.banner_election_title, R.string.banner_election_message) { viewModel.openVoting() }
            info.selfieStatus != 1 -> Triple(R.string.banner_selfie_title, R.string.banner_selfie_message) { viewModel.openSelfie() }
            else -> null
        }
        with(binding.notifyBinding) {
            // Visibility is set before the early return, so a null banner also hides a banner left
            // from an earlier member.
            root.visibility = if (banner == null) View.GONE else View.VISIBLE
            banner ?: return
            titleText.text = getString(banner.first)
            messageText.text = getString(banner.second)
            // The listener is replaced on each call, so the button always runs the route of the
            // banner now shown.
            proceedButton.setOnClickListener { banner.third() }
        }
    }

    /**
     * Runs on attach, before initViews first reads viewModel, because the lazy view model needs
     * viewModelFactory.
     */
    override fun onFragmentAttached() {
        injectDI()
    }

    override fun tearDown() {
        // The view's collection ended with it; the next view observes the state again.
        viewModel.state.reset()
    }
}
