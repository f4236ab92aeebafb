/*
 * Lets the member choose how to verify before voting. Each option has two tap targets, the button
 * and the card, and both call the same view model method, chooseOtp or chooseFace. The fragment
 * moves to the next screen only through the navigation events that the shared view model emits,
 * which are passed to observeNavigation. Back just pops one entry.
 */
package com.quateza.nrna.voting.presentation.active_election.user_authenticate

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.voting.R
import com.quateza.nrna.voting.binding.VerificationBinding
import com.quateza.nrna.voting.injection.injectDI
import com.quateza.nrna.voting.presentation.ElectionDocumentViewModel

/**
 * The member picks how to verify before voting: a code by OTP, or the face.
 */
class ChooseVerifyMethodFragment : BaseFragment(R.layout.fragment_choose_verify_method) {
    private val binding by viewBinding(VerificationBinding::bind)

    lateinit var factory: ViewModelProvider.Factory

    /**
     * The nav_voting scope keeps the election chosen on the overview available to whichever
     * verification screen comes next.
     */
    private val viewModel: ElectionDocumentViewModel by navGraphViewModels(R.id.nav_voting) { factory }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun initViews() {
        super.initViews()
        // Without this subscription, chooseOtp and chooseFace would change nothing on screen,
        // because this fragment does not navigate forward on its own.
        observeNavigation(viewModel.navigation)
        binding.toolbar.imageStatus.setOnClickListener { findNavController().popBackStack() }
        // The card titles are set in code, so both cards can share one layout.
        binding.otpView.txtTitle.text = getString(R.string.voting_btn_verify_o_t_p)
        binding.faceView.txtTitle.text = getString(R.string.voting_btn_verify_face)
        // The button and the card do the same thing, so a tap anywhere on the option counts.
        binding.verifyOtpButton.setOnClickListener { viewModel.chooseOtp() }
        binding.otpView.rootCard.setOnClickListener { viewModel.chooseOtp() }
        binding.verifyFaceButton.setOnClickListener { viewModel.chooseFace() }
        binding.faceView.rootCard.setOnClickListener { viewModel.chooseFace() }
    }

    override fun tearDown() {}
}
