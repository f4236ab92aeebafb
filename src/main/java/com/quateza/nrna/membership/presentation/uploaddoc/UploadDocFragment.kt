/*
 * Runs the membership document step as a loop between camera results and states from the shared
 * flow view model. A card tap opens the camera, or the selfie activity for SELFIE, with the side's
 * constant as request code. The returned picture is shown in that slot and, for a document side,
 * uploaded with the token kept for it. Each state then either triggers the next call for a side or
 * marks that side done. Tokens, pictures and front document ids stay in this fragment between
 * calls, so each side's later calls read the token stored for it.
 */
package com.quateza.nrna.membership.presentation.uploaddoc

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import app.accounts.flow.DocumentTokenInfo
import com.caltavan.camerascanner.intent.openCamera
import com.caltavan.camerascanner.intent.redirectToSelfieMLActivity
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.membership.R
import com.quateza.nrna.membership.presentation.pickCatalogue
import com.quateza.nrna.membership.binding.DocumentUploadBinding
import com.quateza.nrna.membership.di.injectDI
import com.quateza.nrna.membership.flow.MemberShipFlows
import com.quateza.nrna.membership.presentation.selfie.SelfieSteps
import com.quateza.nrna.views.document.CatalogueDataModel
import java.io.File
import javax.inject.Inject

/**
 * Second step: the identity document (each side captured, uploaded to its token's URL and
 * completed), the secondary document when the member's info asks for it, profile photo and selfie.
 */
class UploadDocFragment : BaseFragment(R.layout.fragment_upload_doc) {

    private val binding by viewBinding(DocumentUploadBinding::bind)

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: MemberShipFlows by navGraphViewModels(com.quateza.nrna.R.id.nav_membership) {
        factory
    }

    /**
     * Rebuilt from the binding on each read; maps a request code, 1 to 6, to that side's card,
     * picture, done mark and spinner.
     */
    private val slots get() = binding.docUpload.run {
        mapOf(FRONT to Slot(cvFront, imageFront, imageFrontStatus, pbFront),
            BACK to Slot(cvBack, imageBack, imageBackStatus, pbBack),
            SECONDARY_FRONT to Slot(cvSecondaryFront, imageSecondaryFront, imageSecondaryFrontStatus, pbSecondaryFront),
            SECONDARY_BACK to Slot(cvSecondaryBack, imageSecondaryBack, imageSecondaryBackStatus, pbSecondaryBack),
            PROFILE to Slot(cvProfile, imageProfile, imageProfileStatus, pbProfile),
            SELFIE to Slot(cvSelfie, imageSelfie, imageSelfieStatus, pbSelfie))
    }

    private class Slot(val card: View, val image: android.widget.ImageView, val status: View, val progress: View)

    /**
     * Upload tokens by request code, filled by keep for document sides and by the profile token
     * state for PROFILE.
     */
    private val tokens = mutableMapOf<Int, DocumentTokenInfo>()
    /**
     * Captured pictures by request code; only PROFILE's entry is read back, when its upload token
     * arrives.
     */
    private val files = mutableMapOf<Int, File>()
    /**
     * Set when the front completes or is found on file, and sent with the back's completion.
     */
    private var frontDocumentId: Int? = null
    private var secondaryFrontDocumentId: Int? = null
    private val selfie by lazy { SelfieSteps(viewModel) }

    override fun initViews() {
        super.initViews()
        binding.toolbar.toolbar.setTitle(R.string.membership_documents)
        binding.toolbar.toolbar.setNavigationOnClickListener { navigateBackFrom(this) }
        viewModel.uploadState.observe(viewLifecycleOwner, ::onStateChange)
        observeNavigation(viewModel.navigation)
        // The secondary chooser and its note show only when the member's details require it; a
        // null anywhere in the chain counts as not required.
        val secondary = viewModel.userDetails?.personalInfo?.isRequiredSecondaryDocument == true
        listOf(binding.docUpload.documentField, binding.docUpload.tvSecondaryInformation).forEach { it.visibility = if (secondary) View.VISIBLE else View.GONE }
        // A side is captured once its document is chosen and its token is here, or shown when on file.
        listOf(FRONT, BACK, SECONDARY_FRONT, SECONDARY_BACK).forEach { slots.getValue(it).card.visibility = View.GONE }
        binding.documentField.setOnClickListener { viewModel.fetchDocumentTypes() }
        binding.docUpload.documentField.setOnClickListener { viewModel.fetchSecondaryDocumentTypes() }
        // The side constant is the request code, so onActivityResult knows which slot a picture
        // belongs to.
        slots.forEach { (side, slot) ->
            slot.card.setOnClickListener {
                if (side == SELFIE) redirectToSelfieMLActivity(side, "selfie") else openCamera(side, "document")
            }
        }
        binding.btnNext.setOnClickListener { viewModel.navigateToPayment() }
        viewModel.fetchUploadedDocuments()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The extra named user_id holds the picture's path; a cancel or a missing path changes
        // nothing.
        val path = data?.getStringExtra("user_id")
        if (resultCode != Activity.RESULT_OK || path == null) return
        val file = File(path)
        files[requestCode] = file
        val token = tokens[requestCode]
        slots[requestCode]?.run {
            image.setImageBitmap(BitmapFactory.decodeFile(path))
            // A document side without its token has nothing to upload, so no spinner.
            progress.visibility = if (token == null && requestCode in FRONT..SECONDARY_BACK) View.GONE else View.VISIBLE
        }
        // Document sides upload at once with their kept token, or not at all when none has come.
        // PROFILE asks for its token first, and SELFIE hands the file to the selfie steps.
        // Example: a back captured with no back token is shown but not uploaded.
        when (requestCode) {
            FRONT -> token?.let { viewModel.uploadFront(it, file) }
            BACK -> token?.let { viewModel.uploadBack(it, file) }
            SECONDARY_FRONT -> token?.let { viewModel.uploadSecondaryFront(it, file) }
            SECONDARY_BACK -> token?.let { viewModel.uploadSecondaryBack(it, file) }
            PROFILE -> viewModel.fetchProfileUploadToken()
            SELFIE -> selfie.start(file)
        }
    }

    /**
     * Marks a side finished: the card is shown even if it was hidden, the spinner is turned off
     * and the done mark is turned on.
     */
    private fun done(side: Int) {
        slots[side]?.run {
            card.visibility = View.VISIBLE
            progress.visibility = View.GONE
            status.visibility = View.VISIBLE
        }
    }

    private fun onStateChange(state: UploadDocumentState) {
        // The selfie steps see every state first; a true answer marks the selfie slot done, and
        // the state still goes through the branches below.
        if (selfie.onState(state)) done(SELFIE)
        when (state) {
            is UploadDocumentState.DocumentTypeFetched -> pickCatalogue(state.items, binding.documentField) { viewModel.fetchDocumentUploadToken(it.id.toString()) }
            is UploadDocumentState.SecondaryDocumentTypeFetched -> pickCatalogue(state.items, binding.docUpload.documentField) { viewModel.fetchSecondaryUploadToken(it.id.toString()) }
            is UploadDocumentState.DocumentUploadTokenFetched -> keep(state.data, FRONT, BACK)
            is UploadDocumentState.SecondaryDocumentUploadTokenFetched -> keep(state.data, SECONDARY_FRONT, SECONDARY_BACK)
            // Each bare state answers one side: Validating completes the front, Accepted the back,
            // Submitted the secondary front and Opened the secondary back, each with that side's
            // token.
            UploadDocumentState.Validating -> viewModel.completeFrontUpload(tokens.getValue(FRONT))
            is UploadDocumentState.ConfirmationFrontUploadResult -> {
                // Kept for the back's completion; the front token's blob id goes to the selfie
                // steps.
                frontDocumentId = state.documentId
                selfie.documentBlobId = tokens[FRONT]?.blobId
                done(FRONT)
            }
            // frontDocumentId is null here unless the front completed in this view or was found on
            // file.
            UploadDocumentState.Accepted -> viewModel.completeBackUpload(tokens.getValue(BACK), frontDocumentId)
            is UploadDocumentState.ConfirmationBackUploadResult -> done(BACK)
            UploadDocumentState.Submitted -> viewModel.completeSecondaryFrontUpload(tokens.getValue(SECONDARY_FRONT))
            is UploadDocumentState.ConfirmationSecondaryFrontUploadResult -> {
                secondaryFrontDocumentId = state.documentId
                done(SECONDARY_FRONT)
            }
            UploadDocumentState.Opened -> viewModel.completeSecondaryBackUpload(tokens.getValue(SECONDARY_BACK), secondaryFrontDocumentId)
            is UploadDocumentState.ConfirmationSecondaryBackUploadResult -> done(SECONDARY_BACK)
            is UploadDocumentState.ProfileUploadTokenFetched -> {
                // Stored so that Stopped completes the profile upload with the same token.
                tokens[PROFILE] = state.data
                viewModel.uploadProfile(state.data, files.getValue(PROFILE))
            }
            UploadDocumentState.Stopped -> viewModel.completeProfileUpload(tokens.getValue(PROFILE))
            UploadDocumentState.Restored -> {
                done(PROFILE)
                viewModel.fetchProfileImage()
            }
            is UploadDocumentState.UploadedDocumentFetched -> {
                // Uploaded documents restore the marks. The first primary with front true supplies
                // the front id and blob id, and any primary with front false marks the back. Each
                // secondary marks its front when front is true and its back otherwise, null
                // included. Example: primaries (front true, id 7) and (front false) mark both
                // sides and set frontDocumentId to 7.
                val primary = state.data?.primaryList.orEmpty().mapNotNull { it.primaryDocument }
                primary.firstOrNull { it.front == true }?.let {
                    selfie.documentBlobId = it.blobId
                    frontDocumentId = it.documentId
                    done(FRONT)
                }
                if (primary.any { it.front == false }) done(BACK)
                state.data?.secondaryList.orEmpty().mapNotNull { it.secondaryDocument }.forEach { done(if (it.front == true) SECONDARY_FRONT else SECONDARY_BACK) }
                if (!state.selfieData?.selfie?.original?.url.isNullOrEmpty()) done(SELFIE)
            }
            is UploadDocumentState.ErrorState -> {
                // The error carries no side, so every spinner stops.
                slots.values.forEach { it.progress.visibility = View.GONE }
                handleError(state.throwable)
            }
            else -> Unit
        }
    }

    /**
     * Sorts one type's tokens: front false goes to back, true or null goes to front, and a later
     * token for a side replaces an earlier one. The front card always shows; the back card shows
     * only if a back token came. Example: a single token with front null fills FRONT and hides
     * BACK.
     */
    private fun keep(data: List<DocumentTokenInfo>, front: Int, back: Int) {
        data.forEach { tokens[if (it.front == false) back else front] = it }
        slots.getValue(front).card.visibility = View.VISIBLE
        slots.getValue(back).card.visibility = if (data.any { it.front == false }) View.VISIBLE else View.GONE
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The view model belongs to the graph and outlives this view, so its upload state is reset
        // here.
        viewModel.uploadState.reset()
    }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun tearDown() {}

    companion object {
        const val FRONT = 1
        const val BACK = 2
        const val SECONDARY_FRONT = 3
        const val SECONDARY_BACK = 4
        const val PROFILE = 5
        const val SELFIE = 6
    }
}
