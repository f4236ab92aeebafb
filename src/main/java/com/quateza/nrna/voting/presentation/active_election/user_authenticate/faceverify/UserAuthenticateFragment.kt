/*
 * Verifies the member's face before voting. On open it asks the shared view model for a selfie
 * token. The authenticate button launches the liveness camera, and when the camera returns a file
 * path the selfie is previewed and passed to uploadSelfie. Every step reports through faceState,
 * which only toggles the progress dialog and surfaces errors. Moving on to the candidates is left
 * to the navigation events that the view model emits.
 */
package com.quateza.nrna.voting.presentation.active_election.user_authenticate.faceverify

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.bumptech.glide.Glide
import com.caltavan.camerascanner.intent.redirectToSelfieMLActivity
import com.caltavan.uikit.dialog.ProgressDialog
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.voting.R
import com.quateza.nrna.voting.binding.AuthenticateBinding
import com.quateza.nrna.voting.injection.injectDI
import com.quateza.nrna.voting.presentation.ElectionDocumentViewModel
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.AuthenticateState
import java.io.File

/**
 * Face verification: an upload token, a selfie from the liveness camera, its upload, and the
 * server's face check, which leads to the candidates.
 */
class UserAuthenticateFragment : BaseFragment(R.layout.fragment_user_authenticate) {
    private val binding by viewBinding(AuthenticateBinding::bind)

    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: ElectionDocumentViewModel by navGraphViewModels(R.id.nav_voting) { factory }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun initViews() {
        super.initViews()
        observeNavigation(viewModel.navigation)
        // Runs every time the view is created, so the token is fetched again after the view is
        // recreated.
        viewModel.fetchSelfieToken()
        viewModel.faceState.observe(viewLifecycleOwner, ::onStateChange)
        binding.toolbar.imageStatus.setOnClickListener { findNavController().popBackStack() }
        // The camera reports back through onActivityResult with SELFIE_REQUEST as the request
        // code.
        binding.authenticateButton.setOnClickListener { redirectToSelfieMLActivity(SELFIE_REQUEST, "selfie") }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The selfie file path is read from the extra named "user_id".
        val path = data?.getStringExtra("user_id")
        // A cancelled camera, a missing path or a different request code leaves the screen
        // unchanged.
        if (requestCode == SELFIE_REQUEST && resultCode == Activity.RESULT_OK && path != null) {
            // Shows a preview right away, while uploadSelfie sends the same file to the view
            // model.
            Glide.with(this).load(File(path)).into(binding.selfieView.docImage)
            viewModel.uploadSelfie(File(path))
        }
    }

    private fun onStateChange(state: AuthenticateState) {
        when (state) {
            // Idle shows the progress dialog. Error and any other state close it, so each
            // intermediate result ends the spinner.
            AuthenticateState.Idle -> ProgressDialog.show(requireContext()).show()
            is AuthenticateState.Error -> {
                ProgressDialog.show(requireContext()).dismiss()
                handleError(state.failure)
            }
            else -> ProgressDialog.show(requireContext()).dismiss()
        }
    }

    override fun tearDown() {}

    private companion object {
        /**
         * Must differ from other request codes this fragment's host may use, because the match in
         * onActivityResult depends on it.
         */
        const val SELFIE_REQUEST = 401
    }
}
