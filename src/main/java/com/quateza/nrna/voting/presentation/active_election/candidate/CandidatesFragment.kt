/*
 * Shows the candidates of an election, grouped by position, and keeps the voter's choices in a
 * local list that the adapter reads and changes through listener callbacks. A view model shared
 * across the voting navigation graph loads the candidates and emits view states. Fetched data adds
 * one empty entry to selectedPositions for each new position, and restores the selected count for
 * positions already kept. Adding or removing a vote edits the candidate list of the matching
 * entry, and the summary button hands the whole list to the view model to submit and confirm. Both
 * back press and the toolbar status icon ask for confirmation before cancelling.
 */
package com.quateza.nrna.voting.presentation.active_election.candidate

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltavan.uikit.animation.setStatusBarColor
import com.caltavan.uikit.dialog.ProgressDialog
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.transition.TransitionType
import com.caltavan.uikit.transition.setPresentingAnimation
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.R
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.errors.showAlert
import com.quateza.nrna.voting.R as VotingR
import com.quateza.nrna.voting.binding.CandidateVotingBinding as FragmentCandidatesBinding
import com.quateza.nrna.voting.injection.injectCandidates
import com.quateza.nrna.voting.presentation.CandidatesState as CandidatesViewState
import com.quateza.nrna.voting.presentation.ElectionDocumentViewModel
import com.quateza.nrna.voting.presentation.active_election.candidate.adapter.CandidateActionListener
import com.quateza.nrna.voting.presentation.active_election.candidate.adapter.ElectionDocumentAdapter
import app.election.model.candidate.ElectionCandidateData
import app.election.model.candidate.ElectionCandidateListData

class CandidatesFragment :
    BaseFragment(VotingR.layout.fragment_candidates),
    CandidateActionListener {
    private val binding by viewBinding(FragmentCandidatesBinding::bind)
    /**
     * Read lazily by navGraphViewModels, so it must be assigned before viewModel is first accessed
     * in initViews, or the lateinit read throws UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Scoped to the nav_voting graph, so it outlives this fragment and is shared with the other
     * destinations of that graph.
     */
    private val viewModel: ElectionDocumentViewModel by navGraphViewModels(R.id.nav_voting) { factory }
    /**
     * Holds one entry per position, each carrying the chosen candidates in electionCandidateData,
     * and lives as long as this fragment instance rather than its view.
     */
    private val selectedPositions = ArrayList<ElectionCandidateListData>()

    private fun showCancelDialog() {
        showAlert(
            "Alert!",
            "Are you sure, you want to cancel this process?",
            null,
            arrayOf("OK", "Cancel"),
            onClick = {
                when (it) {
                    // Index 0 is "OK"; choosing "Cancel" (index 1) only closes the dialog.
                    0 -> cancelProcess()
                }
            }
        )
    }

    @SuppressLint("SetTextI18n")
    private fun showCandidates(list: List<ElectionCandidateListData>) {
        try {
            list.forEach { data ->
                // A position kept from an earlier view of this screen keeps its choices, and the
                // limit counts them.
                val kept = selectedPositions.find { it.positionId == data.positionId }
                if (kept != null) {
                    // For example, if two candidates were already picked for a position, the
                    // freshly fetched object gets selectedCount 2, so the adapter's limit check
                    // counts them.
                    data.selectedCount = kept.electionCandidateData.size
                    return@forEach
                }
                // The new entry gets its own empty ArrayList, so later adds change this copy and
                // not the fetched data shown by the adapter.
                selectedPositions.add(
                    ElectionCandidateListData(
                        data.positionId,
                        data.positionName,
                        data.allowedNumberToVote,
                        data.totalCount,
                        ArrayList(),
                        data.selectedCount
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.candidatesList.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter gets this fragment as its listener, along with the same list whose counts
        // were just restored.
        binding.candidatesList.adapter = ElectionDocumentAdapter(this, list)
    }

    private fun cancelProcess() {
        viewModel.cancelVoting()
    }

    private fun onViewStateChange(state: CandidatesViewState) {
        when (state) {
            // Idle shows a progress dialog, and the Fetched and Error branches call dismiss on the
            // dialog returned by ProgressDialog.show.
            CandidatesViewState.CandidatesIdle -> {
                ProgressDialog.show(requireContext())
                    .show()
            }
            is CandidatesViewState.CandidatesFetched -> {
                ProgressDialog.show(requireContext())
                    .dismiss()
                if (state.data.isNotEmpty()) {
                    showCandidates(state.data)
                } else {
                    // With no candidates, the only button of the alert pops the back stack.
                    showAlert("Alert !", "Candidate not found", null, arrayOf("Okay"), onClick = {
                        when (it) {
                            0 -> findNavController().popBackStack()
                        }
                    })
                }
            }
            is CandidatesViewState.CandidatesError -> {
                ProgressDialog.show(requireContext())
                    .dismiss()
                handleError(state.failure)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        viewModel.loadCandidates()
        observeNavigation(viewModel.navigation)
        viewModel.viewStateFlow.observe(viewLifecycleOwner, ::onViewStateChange)

        observeNavigation(viewModel.navigation)

        binding.toolbar.imageStatus.setOnClickListener {
            showCancelDialog()
        }

        viewModel.onViewReady()
        binding.summaryButton.setOnClickListener {
            // The live list is passed on as is, before confirmVotes runs.
            viewModel.submitVotes(selectedPositions)
            viewModel.confirmVotes()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(0, false)
        val dispatcher = requireActivity().onBackPressedDispatcher
        // The callback is tied to this fragment's lifecycle and replaces the default back action
        // with the cancel prompt.
        dispatcher.addCallback(this) {
            showCancelDialog()
        }

    }

    override fun onFragmentAttached() {
        // Runs injection when the base fragment reports attachment; factory is read only when
        // viewModel is first used.
        injectCandidates()
    }

    override fun onCandidateSelected(data: Int?) {
        // Stores the candidate id in the view model before asking it to open the detail view.
        viewModel.selectedCandidate.value = data
        viewModel.openSelectedCandidate()
    }

    /**
     * True only when an entry with the same position id contains a candidate with the same
     * candidateId; a null electionCandidateListData compares its position id as null.
     */
    override fun isChosen(
        electionCandidateListData: ElectionCandidateListData?,
        electionDocumentDataModel: ElectionCandidateData
    ) = selectedPositions.any { position ->
        position.positionId == electionCandidateListData?.positionId &&
            position.electionCandidateData.any { it.candidateId == electionDocumentDataModel.candidateId }
    }

    override fun onVoteLimitReached() {
        // Called by the adapter when a further selection would exceed the allowed number for a
        // position.
        Toast.makeText(context, "Unable to select candidate,limit exceeded !!", Toast.LENGTH_SHORT)
            .show()
    }

    override fun onVoteRemoved(
        electionCandidateListData: ElectionCandidateListData?,
        electionDocumentDataModel: ElectionCandidateData
    ) {
        var pos: Int
        try {
            // indices only advance past entries that do not match
            pos = 0
            // Until the first match, pos equals the current index, so the first matching entry is
            // the one edited; for example, with [A, B] and a removal from B, A moves pos to 1 and
            // B is edited at index 1.
            selectedPositions.forEach {
                if (electionCandidateListData?.positionId == it.positionId) {
                    try {
                        // removeAll drops every candidate with that id, and does nothing if none
                        // is present.
                        selectedPositions[pos].electionCandidateData.removeAll { candidate ->
                            candidate.candidateId == electionDocumentDataModel.candidateId
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    pos++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("selected", selectedPositions.toString())
    }

    override fun onVoteAdded(
        electionCandidateListData: ElectionCandidateListData?,
        electionDocumentDataModel: ElectionCandidateData
    ) {
        Log.e("add Data", electionCandidateListData.toString())

        // Requires a non-null electionCandidateListData, because the !! assertions throw
        // otherwise.
        if (selectedPositions.isNotEmpty()) {
            var posId: Int
            // set once a position with the same id was found
            var state = false
            try {
                // index only advances past entries that do not match
                posId = 0
                // As in onVoteRemoved, posId stays on the first matching entry because it only
                // advances on mismatches.
                selectedPositions.forEach {
                    if (it.positionId == electionCandidateListData!!.positionId) {
                        try {
                            // An empty entry receives a copy of the candidate built from its four
                            // fields.
                            if (selectedPositions[posId].electionCandidateData.isEmpty()) {
                                selectedPositions[posId].electionCandidateData.add(
                                    ElectionCandidateData(
                                        electionDocumentDataModel.candidateId,
                                        electionDocumentDataModel.memberId,
                                        electionDocumentDataModel.candidateName,
                                        electionDocumentDataModel.imageUrl
                                    )
                                )
                            } else {
                                // A non-empty entry receives the passed object itself, and only if
                                // no candidate with that id is already present, so selecting the
                                // same candidate twice adds it once.
                                if (selectedPositions[posId].electionCandidateData.none { candidate ->
                                        candidate.candidateId == electionDocumentDataModel.candidateId
                                    }
                                ) {
                                    selectedPositions[posId].electionCandidateData.add(
                                        electionDocumentDataModel
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        state = true
                    } else {
                        posId++
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // No entry matched this position, so the incoming list object itself is appended, with
            // whatever candidates it already carries.
            if (!state) {
                selectedPositions.add(electionCandidateListData!!)
            }
        } else {
            selectedPositions.add(electionCandidateListData!!)
        }
        Log.d("selected", selectedPositions.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPresentingAnimation(TransitionType.FadeTransition)
    }

    override fun onDetach() {
        super.onDetach()
        // Only the session is closed here; the view model itself stays alive with the navigation
        // graph.
        viewModel.session.close()
    }

    override fun tearDown() {}
}
