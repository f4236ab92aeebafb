/*
 * Lists the upcoming election's candidates, grouped by position. When the view is built it asks
 * the shared view model for the candidates and renders each CandidatesState from
 * upcomingStateFlow. The fragment acts as the adapter's CandidateDetailListener, so a tap on a
 * candidate goes to openCandidateDetails. The details screen then opens through the navigation
 * events passed to observeNavigation.
 */
package com.quateza.nrna.voting.presentation.upcoming_election.view_candidate

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltavan.uikit.dialog.ProgressDialog
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.voting.R
import com.quateza.nrna.voting.binding.CandidatesBinding
import com.quateza.nrna.voting.injection.injectDI
import com.quateza.nrna.voting.presentation.CandidatesState
import com.quateza.nrna.voting.presentation.ElectionDocumentViewModel
import com.quateza.nrna.voting.presentation.upcoming_election.view_candidate.callbacks.CandidateDetailListener
import com.quateza.nrna.voting.presentation.upcoming_election.view_candidate.callbacks.ElectionGroupAdapter

/**
 * The candidates of the upcoming election, grouped by position with their counts.
 */
class ViewCandidatesFragment : BaseFragment(R.layout.fragment_view_candidates), CandidateDetailListener {
    private val binding by viewBinding(CandidatesBinding::bind)

    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: ElectionDocumentViewModel by navGraphViewModels(R.id.nav_voting) { factory }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun initViews() {
        super.initViews()
        // Needed so that openCandidateDetails, called from onCandidateClicked, opens the details
        // screen.
        observeNavigation(viewModel.navigation)
        // Runs on each creation of the view, so the list reloads when the member returns from the
        // details.
        viewModel.fetchUpcomingCandidates()
        viewModel.upcomingStateFlow.observe(viewLifecycleOwner, ::onStateChange)
        binding.toolbar.imageStatus.setOnClickListener { findNavController().popBackStack() }
    }

    private fun onStateChange(state: CandidatesState) {
        when (state) {
            CandidatesState.CandidatesIdle -> ProgressDialog.show(requireContext()).show()
            is CandidatesState.CandidatesFetched -> {
                ProgressDialog.show(requireContext()).dismiss()
                // The list is made visible only once the data has arrived.
                binding.candidatesList.visibility = View.VISIBLE
                binding.candidatesList.layoutManager = LinearLayoutManager(requireContext())
                // A new adapter is built for each fetched state, with this fragment as its
                // listener.
                binding.candidatesList.adapter = ElectionGroupAdapter(state.data, this)
            }
            is CandidatesState.CandidatesError -> {
                ProgressDialog.show(requireContext()).dismiss()
                handleError(state.failure)
            }
        }
    }

    /**
     * A null id is passed to the view model unchanged.
     */
    override fun onCandidateClicked(candidateId: Int?) {
        viewModel.openCandidateDetails(candidateId)
    }

    override fun tearDown() {}
}
