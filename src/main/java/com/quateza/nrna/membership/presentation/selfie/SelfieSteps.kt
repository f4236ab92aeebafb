package com.quateza.nrna.membership.presentation.selfie

import app.accounts.flow.DocumentTokenInfo
import com.quateza.nrna.membership.flow.MemberShipFlows
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import java.io.File

/**
 * The selfie chain shared by the selfie screen and the documents screen's selfie slot: token,
 * upload of the captured file, completion, then the initial KYC with the primary document.
 */
class SelfieSteps(private val viewModel: MemberShipFlows) {

    var documentBlobId: String? = null
    private var file: File? = null
    private var token: DocumentTokenInfo? = null
    private var uploaded = false

    fun start(captured: File) {
        file = captured
        uploaded = false
        viewModel.fetchSelfieUploadToken()
    }

    /** Takes the states of the selfie chain; true once the KYC is sent. */
    fun onState(state: UploadDocumentState): Boolean {
        when (state) {
            is UploadDocumentState.SelfieUploadTokenFetched -> {
                token = state.data
                viewModel.uploadSelfie(state.data, file ?: return false)
            }
            UploadDocumentState.Confirmed -> if (!uploaded) {
                uploaded = true
                viewModel.completeSelfieUpload(token ?: return false)
            } else {
                viewModel.performInitialKyc(documentBlobId, token ?: return false)
            }
            UploadDocumentState.Skipped -> return true
            else -> Unit
        }
        return false
    }
}
