/*
 * Renders the election overview. When the view is set up it asks the shared view model for the
 * elections and renders each EventsState that model publishes, filling one card for the active
 * election and one for the upcoming election. Taps on the cards become view model calls:
 * startVoting, openDocuments and openUpcomingCandidates. The view model's navigation stream is
 * handed to observeNavigation, so this fragment pops the back stack itself only for the toolbar
 * back button. The view model is scoped to the nav_voting graph, so the later voting screens read
 * the same instance.
 */
package com.quateza.nrna.voting.presentation

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.election.model.ElectionData
import com.caltavan.uikit.dialog.ProgressDialog
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.errors.showAlert
import com.quateza.nrna.voting.R
import com.quateza.nrna.voting.binding.ElectionOverviewBinding
import com.quateza.nrna.voting.injection.injectDI

/**
 * The overview: the active election (vote, documents) and the upcoming one (candidates, documents).
 */
class VotingFragment : BaseFragment(R.layout.fragment_voting) {
    private val binding by viewBinding(ElectionOverviewBinding::bind)

    /**
     * Read lazily by the navGraphViewModels lambda below on the first access to viewModel. Being
     * lateinit, it throws if it is still unassigned at that point.
     */
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the nav_voting graph's back stack entry, so every fragment in that graph that asks
     * this way gets this same instance and its state.
     */
    private val viewModel: ElectionDocumentViewModel by navGraphViewModels(R.id.nav_voting) { factory }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun initViews() {
        super.initViews()
        observeNavigation(viewModel.navigation)
        // Starts the load before subscribing to the state, which drives the progress dialog and
        // both cards.
        viewModel.fetchElections()
        viewModel.eventsState.observe(viewLifecycleOwner, ::onEventsStateChange)
        binding.toolbar.imageStatus.setOnClickListener { findNavController().popBackStack() }
        binding.activeElection.llVote.setOnClickListener {
            // The check reads the view model's flag, while the "already voted" label on the card
            // comes from state.data.isAlreadyVoted.
            if (viewModel.isAlreadyVoted) {
                showAlert(message = getString(R.string.voting_tv_title_already_voted), buttons = arrayOf("Okay"))
            } else {
                viewModel.startVoting()
            }
        }
        // The id is null when no active election is held; null is passed on as it is.
        binding.activeElection.llDocument.setOnClickListener { viewModel.openDocuments(viewModel.activeElection?.id) }
        binding.upcomingElection.llDocument.setOnClickListener { viewModel.openDocuments(viewModel.upcomingElection?.id) }
        binding.upcomingElection.llCandidate.setOnClickListener { viewModel.openUpcomingCandidates() }
    }

    private fun onEventsStateChange(state: EventsState) {
        when (state) {
            // Idle is treated as "loading" and opens the progress dialog.
            EventsState.EventsIdle -> ProgressDialog.show(requireContext()).show()
            is EventsState.EventsFetched -> {
                ProgressDialog.show(requireContext()).dismiss()
                val active = state.data.activeElection
                val upcoming = state.data.upcomingElection
                // Both cards go through showCard, so an election with a null or zero id hides its
                // title and card and skips the fill block.
                showCard(active, binding.activeElectionText, binding.activeElection.root) {
                    binding.activeElection.tvNccElection.text = active?.name
                    binding.activeElection.tcNccCountry.text = region(active)
                    binding.activeElection.tvDate.text = active?.startDate
                    binding.activeElection.tvVotingStart.text = active?.startTime
                    binding.activeElection.tvVotingEnd.text = active?.endTime
                    // Only an explicit true shows the label; false and null both hide it.
                    binding.activeElection.tvTitleAlreadyVoted.visibility =
                        if (state.data.isAlreadyVoted == true) View.VISIBLE else View.GONE
                }
                showCard(upcoming, binding.upcomingElectionText, binding.upcomingElection.root) {
                    binding.upcomingElection.tvNccElection.text = upcoming?.name
                    binding.upcomingElection.tcNccCountry.text = region(upcoming)
                    binding.upcomingElection.tvDate.text = upcoming?.startDate
                    binding.upcomingElection.tvVotingStart.text = upcoming?.startTime
                    binding.upcomingElection.tvVotingEnd.text = upcoming?.endTime
                }
            }
            is EventsState.EventsError -> {
                ProgressDialog.show(requireContext()).dismiss()
                handleError(state.failure)
            }
        }
    }

    /** A missing election comes with no id (or 0): its card and title are hidden. */
    private fun showCard(election: ElectionData?, title: View, card: View, fill: () -> Unit) {
        // Worked example: an id of null or 0 gives false and both views become GONE, while an id
        // of 7 gives true and fill runs. The smart cast on election.id relies on the null check
        // just before it.
        val shown = election?.id != null && election.id != 0
        title.visibility = if (shown) View.VISIBLE else View.GONE
        card.visibility = if (shown) View.VISIBLE else View.GONE
        if (shown) fill()
    }

    /**
     * The label is "ICC" only when isICCElection is exactly true; false, null and a null election
     * all give "NCC".
     */
    private fun region(election: ElectionData?) = if (election?.isICCElection == true) "ICC" else "NCC"

    override fun tearDown() {}
}
