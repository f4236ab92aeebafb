/*
 * Confirms a recorded vote. When the view is built it copies voteMessage, the active election's
 * name and memberName from the shared nav_voting view model into the layout. Those values were set
 * by the earlier voting screens on that same instance. The back button returns straight to the
 * overview instead of stepping back through the voting flow.
 */
package com.quateza.nrna.voting.presentation.active_election

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.voting.R
import com.quateza.nrna.voting.binding.InstructionBinding
import com.quateza.nrna.voting.injection.injectDI
import com.quateza.nrna.voting.presentation.ElectionDocumentViewModel

/**
 * The vote is recorded: the server's message and the member who voted.
 */
class VotingSuccessFragment : BaseFragment(R.layout.fragment_voting_success) {
    private val binding by viewBinding(InstructionBinding::bind)

    lateinit var factory: ViewModelProvider.Factory

    /**
     * Shared with the overview and the voting steps. It has to be the same instance, or
     * voteMessage and memberName would be empty.
     */
    private val viewModel: ElectionDocumentViewModel by navGraphViewModels(R.id.nav_voting) { factory }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun initViews() {
        super.initViews()
        binding.instructionText.text = viewModel.voteMessage
        // The view named profileName shows the election name and profileEmail shows memberName, as
        // bound here.
        binding.candidateDetails.profileName.text = viewModel.activeElection?.name
        binding.candidateDetails.profileEmail.text = viewModel.memberName
        // With inclusive set to false, every destination above votingFragment is popped and
        // votingFragment stays on top, so back skips the summary and verification screens.
        binding.toolbar.imageStatus.setOnClickListener { findNavController().popBackStack(R.id.votingFragment, false) }
    }

    override fun tearDown() {}
}
