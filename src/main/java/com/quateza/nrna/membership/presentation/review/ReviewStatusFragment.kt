/*
 * Shows a read-only review of the member's details and lets the user edit, confirm or cancel. On
 * view setup it resets the view model shared across the nav_membership graph, asks it to load
 * data, and renders each ReviewState it emits: a progress dialog, the profile, or an error. The
 * toolbar button and the back button both open one cancel dialog, whose outcome depends on the
 * origin string observed from the view model.
 */
package com.quateza.nrna.membership.presentation.review

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.user.model.DetailedUser
import com.caltavan.uikit.animation.setStatusBarColor
import com.caltavan.uikit.dialog.ProgressDialog
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.errors.showAlert
import com.quateza.nrna.membership.R
import com.quateza.nrna.membership.binding.ReviewBinding as FragmentReviewBinding
import com.quateza.nrna.membership.binding.*
import com.quateza.nrna.membership.di.injectReviewStatus
import com.quateza.nrna.membership.flow.MemberShipFlows
import javax.inject.Inject

class ReviewStatusFragment : BaseFragment(R.layout.fragment_review)  {

    private val binding by viewBinding(FragmentReviewBinding::bind)

    /**
     * Set by injectReviewStatus() in onFragmentAttached(). It must be set before viewModel is
     * first read, because the delegate below reads it lazily at that point.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

   /**
    * Origin of this screen, copied from viewModel.fromData. It stays empty until that emits, so a
    * cancel before then falls through to navigateUp().
    */
   private var from : String = ""

    /**
     * Scoped to the nav_membership back stack entry, so other screens in that graph share this
     * instance and it outlives this fragment.
     */
    private val viewModel: MemberShipFlows by navGraphViewModels(com.quateza.nrna.R.id.nav_membership) {
        factory
    }

    private fun showCancelDialog() {
        showAlert(
            "Alert!",
            "Are you sure, you want to cancel this process?",
            null,
            arrayOf("OK", "Cancel")
        ) {
            // index 0 is the "OK" button
            if (it == 0) {
                performCancel()
            }

        }
    }


    private fun observeFrom() {
        viewModel.fromData.observe(viewLifecycleOwner) { data ->
            from = data
        }
    }


    private fun performCancel() {
        // "register" cancels the whole registration through the view model. Any other origin,
        // including the empty default, only goes up one screen.
        when (from) {
            "register" -> {
                viewModel.cancelRegistration()
            }

            else -> {
                findNavController()
                    .navigateUp()
            }
        }
    }



    private fun onViewStateChange(viewState: ReviewState) {
        when (viewState) {
            // Idle is handled the same as Loading and also shows the progress dialog.
            ReviewState.Loading, ReviewState.Idle -> {
                ProgressDialog.show(requireContext()).show()
            }

            is ReviewState.Empty -> {
                ProgressDialog.show(requireContext()).dismiss()
                viewModel.handleEmptyState()
            }

            is ReviewState.UserInfoFetched -> {
                ProgressDialog.show(requireContext()).dismiss()
                viewModel.storeUserInfo(viewState.data)
                bindProfile(viewState.data)
            }

            is ReviewState.ErrorState -> {
                // The failure reaches handleError only when the progress dialog reports it is
                // showing. Otherwise this state changes nothing on screen.
                if (ProgressDialog.show(requireContext()).isShowing) {
                    ProgressDialog.show(requireContext()).dismiss()
                    handleError(viewState.failure)
                }
            }

        }
    }

    private fun bindProfile(data: DetailedUser) {
        // The first five views read the fetched user through null-safe chains, so a missing part
        // leaves that text null. The rest come from viewModel.profile, whose fields default to
        // empty strings.
        binding.includeReviewStatus.tvFirstName.text = data.personalInfo?.nameEnglish?.firstName
        binding.includeReviewStatus.tvLastName.text = data.personalInfo?.nameEnglish?.lastName
        binding.includeReviewStatus.tvCountry.text = data.contactInfo?.country?.country
        binding.includeReviewStatus.tvEmail.text = data.contactInfo?.email
        binding.includeReviewStatus.tvPhone.text = data.contactInfo?.mobileNumber
        binding.includeReviewStatus.tvGender.text = viewModel.profile.gender
        binding.includeReviewStatus.tvProfession.text = viewModel.profile.profession
        binding.includeReviewStatus.tvDob.text = viewModel.profile.dob
        binding.includeReviewStatus.tvcityState.text = viewModel.profile.city
        binding.includeReviewStatus.tvstate.text = viewModel.profile.region
        binding.includeReviewStatus.tvAddress.text = viewModel.profile.address

    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment is destroyed, not when its view is. The shared view model lives
        // on with the graph, so its flow is reset here.
        viewModel.flow.reset()
    }

    override fun initViews() {
        super.initViews()

        viewModel.resetState()

        viewModel.loadPersonalInfo()

        viewModel.flow.observe(viewLifecycleOwner, ::onViewStateChange)

        observeNavigation(viewModel.navigation)

        binding.includeToolbar.toolbar.setTitle(
          "Review"
        )

        viewModel.loadUserInfo()

        binding.btnEdit.setOnClickListener{
            viewModel.editInfo()
        }

        binding.btnConfirm.setOnClickListener{
                // Read when the button is pressed, from whatever user details the view model holds
                // at that moment.
                val status =  viewModel.userDetails?.personalInfo?.membershipStatus
                // A missing status goes to continuePayment(). Only a status of exactly "0" confirms.
                if (status == "0"){
                    viewModel.confirmMembership()
                }else{
                    viewModel.continuePayment()
                }
        }

        binding.includeToolbar.toolbar.setNavigationOnClickListener {
            showCancelDialog()
        }

        observeFrom()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarColor(
            color = 0,
            lightStatus = true
        )

        // Bound to this fragment's view lifecycle. Back presses open the same cancel dialog as the
        // toolbar button instead of popping the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            showCancelDialog()
        }
    }

    override fun onFragmentAttached() {
        // Injects dependencies so that factory is filled before any view code reads viewModel.
        injectReviewStatus()
    }

    override fun tearDown() {}

}
