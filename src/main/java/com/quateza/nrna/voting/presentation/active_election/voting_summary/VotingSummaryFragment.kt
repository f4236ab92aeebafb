/*
 * Shows the vote summary before it is cast. The list shows viewModel.votes, the candidates chosen
 * earlier on the shared nav_voting view model, through a DocumentAdapter. Edit and back both pop
 * one entry, back to the choice screen. Confirm calls castVote and only then starts watching
 * voteState, which drives the progress dialog and errors. Moving on to the success screen comes
 * from the navigation events the view model emits.
 */
package com.quateza.nrna.voting.presentation.active_election.voting_summary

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
import com.quateza.nrna.voting.binding.VotingConfirmBinding
import com.quateza.nrna.voting.injection.injectDI
import com.quateza.nrna.voting.presentation.ElectionDocumentViewModel
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.AuthenticateState
import com.quateza.nrna.voting.presentation.active_election.voting_summary.adapter.DocumentAdapter

/**
 * The chosen candidates by position; edit goes back to the choice, confirm sends the vote.
 */
class VotingSummaryFragment : BaseFragment(R.layout.fragment_voting_summary) {
    private val binding by viewBinding(VotingConfirmBinding::bind)

    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: ElectionDocumentViewModel by navGraphViewModels(R.id.nav_voting) { factory }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun initViews() {
        super.initViews()
        observeNavigation(viewModel.navigation)
        binding.summary.boardMembers.layoutManager = LinearLayoutManager(requireContext())
        // The adapter receives the votes list once. Changes made to votes after this point reach
        // the list only if the adapter sees them.
        binding.summary.boardMembers.adapter = DocumentAdapter(viewModel.votes)
        binding.toolbar.imageStatus.setOnClickListener { findNavController().popBackStack() }
        // The edit button works like back, so the choices kept in the shared view model remain for
        // editing.
        binding.btnEditVote.setOnClickListener { findNavController().popBackStack() }
        // One collector a view: a second Confirm, such as a retry after a failure, adds none.
        var observing = false
        binding.btnConfirmVote.setOnClickListener {
            viewModel.castVote()
            // The subscription starts after castVote, so any state that castVote sets
            // synchronously depends on how observe delivers the current value.
            if (!observing) viewModel.voteState.observe(viewLifecycleOwner, ::onStateChange)
            observing = true
        }
    }

    private fun onStateChange(state: AuthenticateState) {
        when (state) {
            // Error closes the dialog and goes to handleError; any other non-Idle result just
            // closes it.
            AuthenticateState.Idle -> ProgressDialog.show(requireContext()).show()
            is AuthenticateState.Error -> {
                ProgressDialog.show(requireContext()).dismiss()
                handleError(state.failure)
            }
            else -> ProgressDialog.show(requireContext()).dismiss()
        }
    }

    override fun tearDown() {}
}
