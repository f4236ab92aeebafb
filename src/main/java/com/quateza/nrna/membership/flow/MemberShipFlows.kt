/*
 * Backs every screen of the membership graph through four state streams. mutableState serves
 * personal info and the states list. mutableUploadState serves documents, profile image and
 * selfie. mutablePaymentState serves payment and receipts. mutableReviewState serves the review.
 * Each operation wraps a use case flow in a mapping flow of this package, adds a start piece and
 * an error handler, and collects the result into one stream with into on viewModelScope. A few
 * states also navigate: personal-info Loading opens the upload screen, PaymentCreated opens the
 * payment link, and review Loading opens the confirmation. Between screens the view model keeps
 * the submitted info, the cached user, the confirmed front keys and the navFrom value.
 */
package com.quateza.nrna.membership.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.accounts.flow.DocumentTokenInfo
import app.accounts.flow.DocumentUploadInfo
import app.accounts.flow.GetReceiptUploadInfo
import app.accounts.flow.UserDocumentInfo
import app.accounts.flow.UserIdentificationInfo
import app.catalog.usecase.GetCatalogItemsByCode
import app.catalog.usecase.GetCatalogItemsByQuery
import app.catalog.usecase.GetCatalogMembershipTypes
import app.catalog.usecase.GetCatalogPaymentMethods
import app.catalog.usecase.GetCatalogStates
import app.document.usecase.ArchiveDocument
import app.document.usecase.CancelDocumentUpload
import app.document.usecase.GetDocumentDetails
import app.document.usecase.GetDocumentPairs
import app.document.usecase.GetDocumentSummaries
import app.document.usecase.GetDocumentsByName
import app.document.usecase.LoadDocumentRequirements
import app.document.usecase.LoadDocumentStatuses
import app.document.usecase.LoadDocumentTypes
import app.document.usecase.ObserveCompleteDocumentUpload
import app.document.usecase.RetryDocumentUpload
import app.document.usecase.UpdateDocument
import app.kyc.usecase.SubmitKycAddressUseCase
import app.membership.model.CreatePaymentInfo
import app.membership.model.SetMembershipTypeInfo
import app.models.PictureInfo
import app.models.PictureType
import app.payment.usecase2.CreatePaymentAccessUseCase
import app.payment.usecase2.FetchPaymentMethodsUseCase
import app.payment.usecase2.FetchPaymentStatusUseCase
import app.payment.usecase2.GetBankDetailsUseCase
import app.payment.usecase2.SetMembershipUseCase
import app.user.model.DetailedUser
import app.user.model2.UserRegistrationInfo
import app.user.usecase.LoadLocalVerifiedFlagUseCase
import app.user.usecase.LoadRemoteFlagUseCase
import app.user.usecase.RegisterUserUseCase
import com.caltavan.uikit.ui.fragment.BaseScreen
import com.quateza.nrna.errors.asSingle
import com.quateza.nrna.membership.navigation.MembershipNavigatorImpl
import com.quateza.nrna.membership.presentation.makepayment.PaymentState
import com.quateza.nrna.membership.presentation.review.ReviewProfile
import com.quateza.nrna.membership.presentation.review.ReviewState
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The one view model of the nav_membership graph: personal info, documents, selfie, payment and
 * review share it. Each operation chains the use case through its map, start and error pieces of
 * this package into the state of its screen group.
 */
class MemberShipFlows(
    private val fetchUserInfoUseCase: LoadRemoteFlagUseCase,
    private val fetchUserInfoOffline: LoadLocalVerifiedFlagUseCase,
    private val setStatusToNew: FetchPaymentMethodsUseCase,
    private val setStatusAfterRejectOrPending: FetchPaymentStatusUseCase,
    private val fetchDocumentType: GetCatalogItemsByQuery,
    private val fetchSecondaryDocumentType: GetCatalogItemsByCode,
    private val fetchMembershipType: GetCatalogMembershipTypes,
    private val fetchPaymentGateway: GetCatalogPaymentMethods,
    private val fetchStatesUseCase: GetCatalogStates,
    private val addPersonalInformation: RegisterUserUseCase,
    private val performInitialKycUseCase: RetryDocumentUpload,
    private val completeDocumentUpload: ObserveCompleteDocumentUpload,
    private val uploadDocument: SubmitKycAddressUseCase,
    private val completeReceiptUploadUseCase: UpdateDocument,
    private val completeProfileUploadUseCase: CancelDocumentUpload,
    private val fetchReceiptUploadToken: GetDocumentDetails,
    private val setMembershipType: SetMembershipUseCase,
    private val completeSelfieUploadUseCase: ArchiveDocument,
    private val fetchProfileUploadTokenUseCase: LoadDocumentRequirements,
    private val createPaymentAccess: CreatePaymentAccessUseCase,
    private val fetchBankDetailsUseCase: GetBankDetailsUseCase,
    private val fetchProfileImageUseCase: LoadDocumentStatuses,
    private val fetchPaymentReceiptUseCase: LoadDocumentTypes,
    private val fetchDocumentUploadTokenUseCase: GetDocumentsByName,
    private val fetchSelfieUploadTokenUseCase: GetDocumentSummaries,
    private val fetchUploadedDocumentsUseCase: GetDocumentPairs,
    private val coordinator: MembershipNavigatorImpl
) : BaseScreen() {

    // Starts as null, and filterNotNull hides that value, so a screen sees nothing until an
    // operation emits. A StateFlow keeps only the latest value and drops a value equal to the
    // current one, so two equal states in a row reach observers once.
    private val mutableState = MutableStateFlow<MembershipUiState?>(null)
    val state = mutableState.filterNotNull().asSingle()

    // Documents, profile image and selfie all write here. The latest state from any of these
    // operations replaces the one before, whichever operation produced it.
    private val mutableUploadState = MutableStateFlow<UploadDocumentState?>(null)
    val uploadState = mutableUploadState.filterNotNull().asSingle()

    // Shared in the same way by membership types, gateways, bank details, payment creation and
    // receipts.
    private val mutablePaymentState = MutableStateFlow<PaymentState?>(null)
    val paymentState = mutablePaymentState.filterNotNull().asSingle()

    private val mutableReviewState = MutableStateFlow<ReviewState?>(null)
    // The review stream is exposed as flow. resetState puts null back here, and filterNotNull
    // keeps that null from reaching observers.
    val flow = mutableReviewState.filterNotNull().asSingle()

    private val mutableFromData = MutableLiveData<String>()
    /** The "navFrom" argument the graph was opened with. */
    val fromData: LiveData<String> = mutableFromData

    /** What the personal info screen entered, shown again on the review. */
    val profile = ReviewProfile()
    // Set only by storeUserInfo. It stays null until the review screen hands the cached user back.
    var userDetails: DetailedUser? = null
    // Kept from submitPersonalInfo for loadPersonalInfo. While it is null, loadPersonalInfo does
    // nothing.
    private var personalInfo: UserRegistrationInfo? = null

    /** Upload keys of the front sides confirmed so far, read when the back side completes. */
    val confirmedFrontUploads = mutableListOf<String>()

    // Only a non-null value that differs from the current one is set. Reopening with the same
    // argument does not notify observers again, and a null argument keeps the old value.
    fun setFrom(from: String?) {
        if (from != null && mutableFromData.value != from) mutableFromData.value = from
    }

    // The common end of every chain: each value is written to target as it arrives, and the
    // collection is launched on viewModelScope. Each call starts a new collection, so two runs of
    // one operation both write to the same stream.
    private fun <T> Flow<T>.into(target: MutableStateFlow<in T?>) =
        onEach { target.value = it }.launchIn(viewModelScope)

    // Personal info

    fun fetchUserInfo() {
        // The mapping flow, start piece and error handler come from this package, so they decide
        // which states this sends and in what order.
        UserInfoMappingFlow(fetchUserInfoUseCase())
            .onStart { FetchUserInfoContinuation()(this) }
            .catch { FetchUserInfoErrorHandler()(this, it) }
            .into(mutableState)
    }

    // The cast lets the states list share mutableState with the other personal-info states;
    // FetchState extends MembershipUiState.
    fun fetchStates() {
        (FetchStateFlow(fetchStatesUseCase()) as Flow<MembershipUiState>)
            .onStart(FetchStateLambda())
            .catch { FetchStateErrorHandler()(this, it) }
            .into(mutableState)
    }

    fun submitPersonalInfo(info: UserRegistrationInfo) {
        // Stored before the request, so loadPersonalInfo sees the info even when the request
        // fails.
        personalInfo = info
        // The route to the upload screen fires on MembershipResult.Loading. That onEach runs
        // before into, so the route fires before the state is written.
        BasicDetailsFlow(addPersonalInformation(info))
            .onStart { BasicDetailsStartEmitter()(this) }
            .catch { with(BasicDetailsErrorHandler()) { invoke(it) } }
            .onEach { if (it == MembershipResult.Loading) navigate(coordinator.navigateToUploadDoc()) }
            .into(mutableState)
    }

    // Documents

    fun fetchDocumentTypes() {
        // Primary types pass "true" and the label "primary"; the secondary fetch below passes
        // "false" and "secondary".
        DocumentTypeFlow(fetchDocumentType("true"), "primary")
            .onStart(DocumentTypeFetchLambda())
            .catch { DocumentTypeErrorHandler()(this, it) }
            .into(mutableUploadState)
    }

    fun fetchSecondaryDocumentTypes() {
        SecondaryDocTypeFlow(fetchSecondaryDocumentType("false"), "secondary")
            .onStart { FetchSecondaryDocTypeAction()(this) }
            .catch { FetchSecondaryTypeErrorHandler().createWithError(this, it) }
            .into(mutableUploadState)
    }

    fun fetchDocumentUploadToken(documentType: String) {
        // The primary and secondary token fetches call the same use case. They differ only in the
        // flow and pieces that wrap its result.
        DocumentUploadTokenFlow(fetchDocumentUploadTokenUseCase(documentType))
            .onStart { FetchDocumentUploadToken()(this) }
            .catch { FetchDocumentUploadTokenErrorHandler().create(this, it) }
            .into(mutableUploadState)
    }

    fun fetchSecondaryUploadToken(documentType: String) {
        SecondaryTokenFlow(fetchDocumentUploadTokenUseCase(documentType))
            .onStart { SecondaryTokenEmitter()(this) }
            .catch(SecondaryUploadErrorHandler())
            .into(mutableUploadState)
    }

    // Every upload in this class goes through here. A missing token or document type is sent as an
    // empty string, and the file is always sent as a Default picture.
    private fun upload(token: DocumentTokenInfo, file: File) = uploadDocument(
        DocumentUploadInfo(
            token.token.orEmpty(), token.documentType.orEmpty(), UserIdentificationInfo(pictures = PictureInfo(PictureType.Default, file))
        )
    )

    // Ids arrive as strings and are parsed with toIntOrNull: mediaId "12" gives 12, and "x" or
    // null gives null instead of failing. documentId is passed only when completing a back side,
    // to link it to its front.
    private fun DocumentTokenInfo.toDocumentInfo(documentId: Int? = null) = UserDocumentInfo(
        mediaId = mediaId?.toIntOrNull(), blobId = blobId, documentType = documentType?.toIntOrNull(),
        front = front, documentId = documentId
    )

    fun uploadFront(token: DocumentTokenInfo, file: File) {
        MappingFlow(upload(token, file))
            .onStart { FetchFrontResponseContinuation()(this) }
            .catch { FetchFrontUploadErrorHandler()(this, it) }
            .into(mutableUploadState)
    }

    fun completeFrontUpload(token: DocumentTokenInfo) {
        // This view model and the front's blobId, or an empty string when it is missing, are
        // handed to the flow. onFrontUploadConfirmed is the method that records such a key.
        FrontUploadConfirmationFlow(completeDocumentUpload(token.toDocumentInfo()), this, token.blobId.orEmpty())
            .onStart { FrontUploadStartEmitter()(this) }
            .catch { with(FrontUploadErrorHandler()) { invoke(it) } }
            .into(mutableUploadState)
    }

    fun onFrontUploadConfirmed(key: String) {
        // Keys are appended without a duplicate check, so confirming the same front twice stores
        // its key twice. No method of this class clears the list.
        confirmedFrontUploads.add(key)
    }

    fun uploadBack(token: DocumentTokenInfo, file: File) {
        BackUploadFlow(upload(token, file))
            .onStart { with(BackUploadResponseEmitter()) { invoke() } }
            .catch { with(BackUploadErrorHandler()) { invoke(it) } }
            .into(mutableUploadState)
    }

    fun completeBackUpload(token: DocumentTokenInfo, frontDocumentId: Int?) {
        // frontDocumentId links the back side to its front, and null is passed on as null.
        UploadDocFlow(completeDocumentUpload(token.toDocumentInfo(frontDocumentId)))
            .onStart { BackUploadConfirmationAction()(this) }
            .catch { BackUploadConfirmationErrorHandler().createWithError(this, it) }
            .into(mutableUploadState)
    }

    fun uploadSecondaryFront(token: DocumentTokenInfo, file: File) {
        SecondaryFrontUploadFlow(upload(token, file))
            .onStart { FetchSecondaryFrontUploadAction()(this) }
            .catch { SecondaryFrontUploadErrorHandler()(this, it) }
            .into(mutableUploadState)
    }

    fun completeSecondaryFrontUpload(token: DocumentTokenInfo) {
        // The secondary front uses its own wrappers but writes into the same upload stream as the
        // primary steps.
        SecondaryFrontUploadFlow2(completeDocumentUpload(token.toDocumentInfo()))
            .onStart { SecondaryFrontUploadConfirmation() }
            .catch { SecondaryFrontUploadErrorHandler2(it) }
            .into(mutableUploadState)
    }

    fun uploadSecondaryBack(token: DocumentTokenInfo, file: File) {
        MappedUploadFlow(upload(token, file))
            .onStart { SecondaryBackUploadEmitter()(this) }
            .catch { SecondaryBackUploadErrorHandler()(this, it) }
            .into(mutableUploadState)
    }

    fun completeSecondaryBackUpload(token: DocumentTokenInfo, frontDocumentId: Int?) {
        SecondaryBackUploadMapFlow(completeDocumentUpload(token.toDocumentInfo(frontDocumentId)))
            .onStart { with(SecondaryBackConfirmationEmitter()) { invoke() } }
            .catch(SecondaryUploadErrorHandler2)
            .into(mutableUploadState)
    }

    fun fetchProfileUploadToken() {
        ProfileUploadTokenFlow(fetchProfileUploadTokenUseCase())
            .onStart { ProfileUploadTokenFetcher() }
            .catch(ProfileUploadTokenErrorHandler())
            .into(mutableUploadState)
    }

    fun uploadProfile(token: DocumentTokenInfo, file: File) {
        UploadDocStateFlow(upload(token, file))
            .onStart(ProfileUploadEmitLambda)
            .catch(ProfileUploadErrorHandler())
            .into(mutableUploadState)
    }

    fun completeProfileUpload(token: DocumentTokenInfo) {
        // The profile image is confirmed through completeProfileUploadUseCase, not through the
        // document completion the other sides use.
        ProfileConfirmationFlow(completeProfileUploadUseCase(token.toDocumentInfo()))
            .onStart { ProfileConfirmationEmitter()(this) }
            .catch(ProfileUploadErrorHandler2)
            .into(mutableUploadState)
    }

    fun fetchProfileImage() {
        ProfileImageFlow(fetchProfileImageUseCase())
            .onStart { ProfileImageDetailsEmitter()(this) }
            .catch { FetchErrorHandler()(this, it) }
            .into(mutableUploadState)
    }

    fun fetchUploadedDocuments() {
        UploadedDocumentDetailsFlow(fetchUploadedDocumentsUseCase())
            .onStart { GetUploadedDocDetailsAction()(this) }
            .catch { UploadedDetailsErrorHandler().createWithError(this, it) }
            .into(mutableUploadState)
    }

    // Selfie and initial KYC

    fun fetchSelfieUploadToken() {
        SelfieTokenFlow(fetchSelfieUploadTokenUseCase())
            .onStart { SelfieUploadTokenFetcher() }
            .catch { SelfieUploadTokenErrorHandler(it) }
            .into(mutableUploadState)
    }

    fun uploadSelfie(token: DocumentTokenInfo, file: File) {
        SelfieUploadFlow(upload(token, file))
            .onStart { with(SelfieUploadResponseEmitter()) { invoke() } }
            .catch(FetchSelfieUploadErrorHandler)
            .into(mutableUploadState)
    }

    fun completeSelfieUpload(token: DocumentTokenInfo) {
        // The selfie is likewise confirmed through its own use case.
        SelfieUploadConfirmationFlow(completeSelfieUploadUseCase(token.toDocumentInfo()))
            .onStart(SelfieUploadConfirmationLambda())
            .catch { SelfieUploadErrorHandler()(this, it) }
            .into(mutableUploadState)
    }

    fun performInitialKyc(documentBlobId: String?, selfie: DocumentTokenInfo) {
        SelfieUploadMapFlow(performInitialKycUseCase(UserDocumentInfo(documentBlobId = documentBlobId, mediaId = selfie.mediaId?.toIntOrNull(), blobId = selfie.blobId)))
            .onStart(SelfieUploadConfirmationSuspendLambda())
            .catch { SingleSelfieUploadErrorHandler()(this, it) }
            .into(mutableUploadState)
    }

    // Only navigates; no state stream is written.
    fun navigateToPayment() = navigate(coordinator.navigateToMakePayment())

    // Payment

    fun fetchMembershipTypes() {
        MembershipTypeFlow(fetchMembershipType())
            .onStart(FetchMembershipTypeSuspendLambda())
            .catch { FetchMembershipTypeErrorHandler()(this, it) }
            .into(mutablePaymentState)
    }

    fun fetchPaymentGateways() {
        PaymentGatewayFlow(fetchPaymentGateway())
            .onStart { PaymentGatewayStartEmitter()(this) }
            .catch { with(PaymentGatewayErrorHandler()) { invoke(it) } }
            .into(mutablePaymentState)
    }

    fun fetchBankDetails() {
        BankDetailsFlow(fetchBankDetailsUseCase())
            .onStart(BankDetailsEmitLambda)
            .catch(BankDetailsErrorHandler)
            .into(mutablePaymentState)
    }

    fun createPayment(membershipTypeId: String?, paymentDescription: String?) {
        // On PaymentCreated the payment link opens, or an empty one when the link is missing. The
        // state is written after the route fires.
        CreatePaymentFlow(createPaymentAccess(CreatePaymentInfo(membershipTypeId, paymentDescription)))
            .onStart { CreatePaymentEmitter()(this) }
            .catch { CreatePaymentErrorHandler()(this, it) }
            .onEach { if (it is PaymentState.PaymentCreated) navigate(coordinator.navigateToPaymentUrl(it.createPaymentAccessCredential.link.orEmpty())) }
            .into(mutablePaymentState)
    }

    fun createPaymentForBankCash(membershipTypeId: String?, paymentTypeId: String?) {
        // Bank or cash payment sets the membership and payment type here. No route fires from this
        // chain.
        MakePaymentFlow(setMembershipType(SetMembershipTypeInfo(membershipTypeId, paymentTypeId)))
            .onStart { CreatePaymentForBankCashAction()(this) }
            .catch { CreatePaymentForBankCashErrorHandler()(this, it) }
            .into(mutablePaymentState)
    }

    fun fetchReceiptUploadToken(membershipTypeId: String?, paymentDescription: String?) {
        BankReceiptTokenFlow(fetchReceiptUploadToken(GetReceiptUploadInfo(membershipTypeId, paymentDescription)))
            .onStart { BankReceiptTokenFetcher() }
            .catch { BankReceiptTokenErrorHandler(it) }
            .into(mutablePaymentState)
    }

    fun uploadReceipt(token: DocumentTokenInfo, file: File) {
        ReceiptUploadFlow(upload(token, file))
            .onStart(FetchReceiptResponseSuspendLambda())
            .catch { ReceiptUploadErrorHandler()(this, it) }
            .into(mutablePaymentState)
    }

    fun completeReceiptUpload(token: DocumentTokenInfo) {
        // Starts from the token's document fields and copies in its membershipId and
        // paymentDescription, so the confirmation carries both.
        ReceiptUploadConfirmationFlow(completeReceiptUploadUseCase(token.toDocumentInfo().copy(
            membershipTypeId = token.membershipId, paymentDescription = token.paymentDescription
        )))
            .onStart { ReceiptUploadConfirmationAction()(this) }
            .catch { ReceiptUploadErrorHandler2()(this, it) }
            .into(mutablePaymentState)
    }

    fun fetchPaymentReceipt() {
        PaymentReceiptUploadFlow(fetchPaymentReceiptUseCase())
            .onStart(PaymentReceiptUploadLambda())
            .catch(PaymentReceiptUploadErrorHandler())
            .into(mutablePaymentState)
    }

    fun navigateToReview() = navigate(coordinator.navigateToReview())

    fun onPaymentPageDone() = navigate(coordinator.navigateToReviewAfterPayment())

    // Review

    fun resetState() {
        // Drops the held review state, so the next observer gets nothing until a new review
        // operation emits.
        mutableReviewState.value = null
    }

    fun loadPersonalInfo() {
        // Without submitted info or its userInfo, profile is left as it was. Otherwise each field
        // is overwritten, with an empty string where a value is missing; a null city, for example,
        // writes "".
        val info = personalInfo?.userInfo ?: return
        profile.gender = info.personalInfo?.gender?.secondary.orEmpty()
        profile.profession = info.personalInfo?.occupation?.occupation.orEmpty()
        profile.dob = info.personalInfo?.dateOfBirth.orEmpty()
        profile.address = info.contactInfo?.address.orEmpty()
        profile.region = info.contactInfo?.region?.region.orEmpty()
        profile.city = info.contactInfo?.city?.city.orEmpty()
    }

    fun loadUserInfo() {
        // Reads the cached user into the review stream. userDetails is not set here; storeUserInfo
        // does that.
        MappedFlow(fetchUserInfoOffline())
            .onStart { FetchUserDetailsOfflineInfo()(this) }
            .catch { FetchUserDetailsOfflineErrorHandler().create(this, it) }
            .into(mutableReviewState)
    }

    /** The cached user is being read: nothing to show until it arrives. */
    fun handleEmptyState() = Unit

    fun storeUserInfo(user: DetailedUser) {
        userDetails = user
    }

    fun editInfo() = navigate(coordinator.navigateToPersonalInfo())

    fun confirmMembership() {
        // Both review paths open the confirmation on ReviewState.Loading, before the state is
        // written. They differ only in the status use case they run.
        StatusToNewMappingFlow(setStatusToNew())
            .onStart { SetStatusToNewContinuation()(this) }
            .catch { SetStatusNewErrorHandler()(this, it) }
            .onEach { if (it == ReviewState.Loading) navigate(coordinator.navigateToConfirmation()) }
            .into(mutableReviewState)
    }

    fun continuePayment() {
        StatusMappedFlow(setStatusAfterRejectOrPending())
            .onStart { SetStatusRejectOrPending()(this) }
            .catch { SetStatusRejectErrorHandler().create(this, it) }
            .onEach { if (it == ReviewState.Loading) navigate(coordinator.navigateToConfirmation()) }
            .into(mutableReviewState)
    }

    fun cancelRegistration() = navigate(coordinator.openHome())

    // Confirmation

    fun openHome() = navigate(coordinator.openHome())

    // Uses the navFrom value from setFrom as the id, or an empty one when none was set.
    fun openSkills() = navigate(coordinator.openHomeWithId(fromData.value.orEmpty()))
}
