/*
 * Runs the standalone selfie flow. It first loads the documents on file, which enables capture and
 * picks the blob id of the primary front document for the KYC. A capture result starts
 * SelfieSteps, and every uploadState update passes through SelfieSteps before this screen reacts
 * to it. That way the chain of token, upload, completion and KYC advances, while the screen only
 * shows progress, status and errors.
 */
package com.quateza.nrna.membership.presentation.selfie

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.caltavan.camerascanner.intent.redirectToSelfieMLActivity
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.membership.R
import com.quateza.nrna.membership.binding.SelfieUploadBinding
import com.quateza.nrna.membership.di.injectDI
import com.quateza.nrna.membership.flow.MemberShipFlows
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import java.io.File
import javax.inject.Inject

/**
 * The selfie on its own, as the dashboard opens it: captured with the liveness camera, uploaded,
 * completed, then the initial KYC against the primary document on file.
 */
class UploadSelfieFragment : BaseFragment(R.layout.fragment_upload_selfie) {

    private val binding by viewBinding(SelfieUploadBinding::bind)

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    // Opened from the dashboard, outside the membership graph, so the view model is this screen's.
    private val viewModel: MemberShipFlows by viewModels { factory }

    /**
     * Lazy, so SelfieSteps, and with it the view model, is built only on first use, after injectDI
     * has set factory.
     */
    private val selfie by lazy { SelfieSteps(viewModel) }

    override fun initViews() {
        super.initViews()
        binding.toolbar.toolbar.setTitle(R.string.membership_selfie)
        binding.toolbar.toolbar.setNavigationOnClickListener { navigateBackFrom(this) }
        viewModel.uploadState.observe(viewLifecycleOwner, ::onStateChange)
        // Enabled once the documents on file are known, as the KYC matches the selfie to one.
        binding.btnUploadSelfie.isEnabled = false
        binding.btnUploadSelfie.setOnClickListener { redirectToSelfieMLActivity(SELFIE, "selfie") }
        // The card follows the button, so it cannot start a capture before the documents are
        // loaded.
        binding.selfieCard.setOnClickListener { if (binding.btnUploadSelfie.isEnabled) redirectToSelfieMLActivity(SELFIE, "selfie") }
        viewModel.fetchUploadedDocuments()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The liveness camera returns the image path in the "user_id" extra; cancelled or
        // unrelated results are ignored.
        val path = data?.getStringExtra("user_id")
        if (requestCode != SELFIE || resultCode != Activity.RESULT_OK || path == null) return
        binding.selfieImage.setImageBitmap(BitmapFactory.decodeFile(path))
        binding.selfieProgress.visibility = View.VISIBLE
        // Hides any earlier done mark while the new selfie goes through the chain.
        binding.selfieStatusImage.visibility = View.GONE
        selfie.start(File(path))
    }

    private fun onStateChange(state: UploadDocumentState) {
        // onState returns true on Skipped, which ends the chain here, with the spinner replaced by
        // the done mark.
        if (selfie.onState(state)) {
            binding.selfieProgress.visibility = View.GONE
            binding.selfieStatusImage.visibility = View.VISIBLE
        }
        when (state) {
            is UploadDocumentState.UploadedDocumentFetched -> {
                binding.btnUploadSelfie.isEnabled = true
                // Takes the first primary document marked front == true. If there is none,
                // documentBlobId is null and the KYC is sent with a null id.
                selfie.documentBlobId = state.data?.primaryList.orEmpty().mapNotNull { it.primaryDocument }.firstOrNull { it.front == true }?.blobId
                // A selfie URL already on file shows the done mark before any capture.
                if (!state.selfieData?.selfie?.original?.url.isNullOrEmpty()) binding.selfieStatusImage.visibility = View.VISIBLE
            }
            is UploadDocumentState.ErrorState -> {
                // Re-enabled so the user can try again after a failed fetch or step.
                binding.btnUploadSelfie.isEnabled = true
                binding.selfieProgress.visibility = View.GONE
                handleError(state.throwable)
            }
            else -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.uploadState.reset()
    }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun tearDown() {}

    private companion object {
        /**
         * Request code for the selfie camera, matched in onActivityResult.
         */
        const val SELFIE = 8
    }
}
