/*
 * Shows one candidate's details. When the view is built it calls fetchCandidateDetails with no
 * argument. The candidate comes from the shared nav_voting view model, where the candidate list
 * passes the clicked id to openCandidateDetails. The DetailsState that follows drives the progress
 * dialog and fills the name, country, introduction and photo, while errors go to handleError. The
 * only navigation out of this screen is back.
 */
package com.quateza.nrna.voting.presentation.upcoming_election.view_candidate

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.bumptech.glide.Glide
import com.caltavan.uikit.dialog.ProgressDialog
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.voting.R
import com.quateza.nrna.voting.binding.CandidateDetailsScreenBinding
import com.quateza.nrna.voting.injection.injectDI
import com.quateza.nrna.voting.presentation.DetailsState
import com.quateza.nrna.voting.presentation.ElectionDocumentViewModel

/**
 * One candidate: name, photo, country and introduction.
 */
class ViewCandidatesDetailsFragment : BaseFragment(R.layout.fragment_view_candidates_details) {
    private val binding by viewBinding(CandidateDetailsScreenBinding::bind)

    lateinit var factory: ViewModelProvider.Factory

    /**
     * Must be the same instance the list screen used, because that instance holds the chosen
     * candidate.
     */
    private val viewModel: ElectionDocumentViewModel by navGraphViewModels(R.id.nav_voting) { factory }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun initViews() {
        super.initViews()
        // The fetch runs on each creation of the view, so coming back reloads the same candidate.
        viewModel.fetchCandidateDetails()
        viewModel.detailsState.observe(viewLifecycleOwner, ::onStateChange)
        binding.toolbar.imageStatus.setOnClickListener { findNavController().popBackStack() }
    }

    private fun onStateChange(state: DetailsState) {
        when (state) {
            DetailsState.DetailsIdle -> ProgressDialog.show(requireContext()).show()
            is DetailsState.DetailsFetched -> {
                ProgressDialog.show(requireContext()).dismiss()
                with(binding.candidateDetails) {
                    profileName.text = state.details.name
                    candidateCountry.text = state.details.country
                    candidateIntro.text = state.details.introduction
                    // Glide is bound to this fragment, so the image load is cancelled when the
                    // fragment stops.
                    Glide.with(this@ViewCandidatesDetailsFragment).load(state.details.imageUrl).into(profileImage)
                }
            }
            is DetailsState.DetailsError -> {
                ProgressDialog.show(requireContext()).dismiss()
                handleError(state.failure)
            }
        }
    }

    override fun tearDown() {}
}
