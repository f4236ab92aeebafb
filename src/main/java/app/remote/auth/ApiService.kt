/*
 * Declares the app's HTTP endpoints for Retrofit. Each annotation gives the verb and a path
 * resolved against the base URL. @Path values are percent-encoded into the path, @Query and
 * @QueryMap become URL parameters, and @Body is serialized by the instance's converter. A call
 * resumes with the converted body, discards the body for Unit, and throws HttpException on a
 * non-2xx status. A null @Path, @Body or @QueryMap argument throws before any request is sent,
 * while a null @Query is left out.
 */
package app.remote.auth

import app.account.request.ChangePasswordRequest
import app.auth.model2.VerifyOtpRequest
import app.catalog.model2.CatalogMembershipTypeResponse
import app.catalog.model2.CatalogPaymentMethodResponse
import app.catalog.model2.GetCatalogDocumentTypeResponse
import app.catalog.model2.GetCatalogStateResponse
import app.document.model.CompleteDocumentUploadRequest
import app.document.model.CompleteDocumentUploadResponse
import app.document.model.CompleteProfileUploadRequest
import app.document.model.CompleteReceiptUploadRequest
import app.document.model.CompleteSelfieUploadRequest
import app.document.model.GetDocumentUploadTokenResponse
import app.document.model.GetPaymentReceiptResponse
import app.document.model.GetProfileImageResponse
import app.document.model.GetProfileUploadTokenResponse
import app.document.model.GetReceiptUploadTokenRequest
import app.document.model.GetReceiptUploadTokenResponse
import app.document.model.GetSelfieUploadTokenResponse
import app.document.model.GetUploadedDocumentResponse
import app.document.model.PerformInitialKycUploadRequest
import app.election.model.lookup.IdNameEntry
import app.election.model.lookup.IdNameItem
import app.election.model2.ActiveAndUpcomingElectionResponse
import app.election.model2.ElectedCandidateDetail
import app.election.model2.ElectionImage
import app.election.model2.GetElectionFaceDetectionTokenResponse
import app.election.model2.PositionWiseCandidatesResponse
import app.election.model2.SendElectionOTPResponse
import app.election.model2.VerifyElectionOTPResponse
import app.election.model2.VotingInfoRequest
import app.election.model2.VotingInfoResponse
import app.notification.response.NotificationListResponse
import app.remote.dto.CreatePaymentRequest
import app.remote.dto.CreatePaymentResponse
import app.remote.dto.GetBankDetailsResponse
import app.remote.dto.SetMembershipTypeResponse
import app.remote.dto.SetStatusNewResponse
import app.auth.response.UserBasicInfoRequest
import app.auth.response.UserInfoResponse
import app.auth.response.UserPersonalInfoRequest
import app.auth.response.UserSkillsInfoRequest



import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit service interface.
 *
 * All network entry points are suspend functions.
 */
interface ApiService {
   @GET("api/user/me")
   suspend fun getUserProfile(): UserInfoResponse

   /**
    * A PUT, while the personal and skills updates are POSTs.
    */
   @PUT("api/user/updateBasicInformation")
   suspend fun updateBasicInfo(@Body request: UserBasicInfoRequest?): Unit

   @POST("api/user/addPersonalInformation")
   suspend fun updatePersonalInfo(@Body request: UserPersonalInfoRequest?): Unit

   /**
    * Takes ChangePasswordRequest, not the ChangePasswordParams model, so that request type must be
    * built first.
    */
   @POST("api/user/me/password")
   suspend fun changePassword(@Body request: ChangePasswordRequest?): Unit

   /**
    * The email and phone updates send the same body type and differ only in path.
    */
   @PUT("api/user/me/email")
   suspend fun updateEmail(@Body request: VerifyOtpRequest?): Unit

   @PUT("api/user/me/phone")
   suspend fun updatePhoneNumber(@Body request: VerifyOtpRequest?): Unit

   /**
    * The value fills one path segment and is percent-encoded, so a '/' in it becomes %2F instead
    * of starting a new segment.
    */
   @GET("api/user/getPhoneChangeVerificationCode/{phoneNumber}")
   suspend fun requestOtp(@Path("phoneNumber") phoneNumber: String?): Unit

   /**
    * The same single-segment encoding applies to the email, and the response body is discarded.
    */
   @GET("api/user/getEmailChangeVerificationCode/{email}")
   suspend fun getEmailChangeVerificationCode(@Path("email") email: String?): Unit

   /**
    * Each value is matched to its segment by name, membershipTypeId first and paymentGatewayId
    * second, and either one being null throws.
    */
   @GET("api/Payment/setMembershipType/{membershipTypeId}/{paymentGatewayId}")
   suspend fun setMembershipType(@Path("membershipTypeId") membershipTypeId: String?, @Path("paymentGatewayId") paymentGatewayId: String?): SetMembershipTypeResponse

   /**
    * The body converts directly to a list, with no wrapper object.
    */
   @GET("api/Payment/getAllMembershipType")
   suspend fun getMembershipTypes(): List<CatalogMembershipTypeResponse>

   @GET("api/Payment/getAvailablePaymentGateways")
   suspend fun getAvailablePaymentGateways(): List<CatalogPaymentMethodResponse>

   @POST("api/Payment/createPayment")
   suspend fun createPayment(@Body request: CreatePaymentRequest?): CreatePaymentResponse

   /**
    * isPrimary is text and goes into the path unchanged apart from encoding, so passing "true"
    * yields getAvailableDocuments/true.
    */
   @GET("api/MemberDocument/getAvailableDocuments/{isPrimary}")
   suspend fun getAvailableDocuments(@Path("isPrimary") isPrimary: String?): GetCatalogDocumentTypeResponse

   /**
    * Resolves to Unit, so success shows only as the absence of an exception.
    */
   @POST("api/MemberDocument/performInitialKYC")
   suspend fun performInitialKyc(@Body request: PerformInitialKycUploadRequest?): Unit

   @GET("api/MemberDocument/getUploadedDocuments")
   suspend fun getUploadedDocuments(): GetUploadedDocumentResponse

   @GET("api/Payment/getPaymentReceiptPhoto")
   suspend fun getPaymentReceiptPhoto(): GetPaymentReceiptResponse

   /**
    * Posts GetReceiptUploadTokenRequest and resumes with GetReceiptUploadTokenResponse, not Unit.
    */
   @POST("api/Payment/addMembershipPaymentReceiptPhoto")
   suspend fun uploadMembershipPaymentReceipt(@Body uploadPaymentReceiptRequest: GetReceiptUploadTokenRequest?): GetReceiptUploadTokenResponse

   /**
    * documentType is one percent-encoded path segment.
    */
   @GET("api/MemberDocument/getDocumentUploadToken/{documentType}")
   suspend fun getDocumentUploadToken(@Path("documentType") documentType: String?): GetDocumentUploadTokenResponse

   /**
    * The only completion call that returns a body; the receipt, profile and selfie completions
    * resolve to Unit.
    */
   @POST("api/MemberDocument/completeMediaUpload")
   suspend fun completeMediaUpload(@Body request: CompleteDocumentUploadRequest?): CompleteDocumentUploadResponse

   @POST("api/Payment/completeReceiptUpload")
   suspend fun completeReceiptUpload(@Body request: CompleteReceiptUploadRequest?): Unit

   @POST("api/MemberDocument/completeProfileUpload")
   suspend fun completeProfileUpload(@Body request: CompleteProfileUploadRequest?): Unit

   @POST("api/MemberDocument/completeSelfieUpload")
   suspend fun completeSelfieUpload(@Body request: CompleteSelfieUploadRequest?): Unit

   /**
    * The selfie and profile token calls take no argument, unlike getDocumentUploadToken.
    */
   @GET("api/MemberDocument/getSelfieUploadToken")
   suspend fun getSelfieUploadToken(): GetSelfieUploadTokenResponse

   @GET("api/MemberDocument/getProfileUploadToken")
   suspend fun getProfileUploadToken(): GetProfileUploadTokenResponse

   @GET("api/user/getProfileImage")
   suspend fun getProfileImage(): GetProfileImageResponse

   /**
    * Both status endpoints return SetStatusNewResponse, so the result type does not tell them
    * apart.
    */
   @GET("api/user/setStatusToNew")
   suspend fun resetVoterStatus(): SetStatusNewResponse

   /**
    * The leading slash makes Retrofit resolve this path from the host root, dropping any path part
    * of the base URL.
    */
   @GET("/api/user/setStatusAfterRejectOrPending")
   suspend fun setVoterStatusAwaitingReview(): SetStatusNewResponse

   /**
    * A POST with a UserSkillsInfoRequest body and no result.
    */
   @POST("api/user/addSkillsAndExpertise")
   suspend fun updateSkillsInfo(@Body request: UserSkillsInfoRequest?): Unit

   /**
    * Returns IdNameEntry items, while getDelegatePositions returns IdNameItem.
    */
   @GET("api/Election/getAvailableDelegateType")
   suspend fun getAvailableDelegateTypes(): List<IdNameEntry>

   /**
    * All four values go into path segments and the body is empty, so free text is percent-encoded;
    * for example, remarks "a/b c" becomes a%2Fb%20c.
    */
   @POST("api/Election/create_newDelegateModel/{positionId}/{delegateTypeId}/{tenureStartingDate}/{remarks}")
   suspend fun createNewDelegate(@Path("positionId") positionId: Int?, @Path("delegateTypeId") delegateTypeId: Int?, @Path("tenureStartingDate") tenureStartingDate: String?, @Path("remarks") remarks: String?): Unit

   /**
    * A null blobId leaves out the BlobId parameter, so the POST goes out with no query and an
    * empty body.
    */
   @POST("api/Election/faceRecognizationElectionwise")
   suspend fun submitElectionFaceRecognition(@Query("BlobId") blobId: String?): Unit

   @GET("api/user/getAvaibleRccs")
   suspend fun getAvailableRccs(): List<GetCatalogStateResponse>

   @GET("api/Payment/getBankDetails")
   suspend fun getBankDetails(): GetBankDetailsResponse

   @GET("api/Election/getAllActiveAndUpcomingElection")
   suspend fun getElectionAll(): ActiveAndUpcomingElectionResponse

   @GET("api/Election/getElectionFaceDetectionToken")
   suspend fun getElectionFaceDetectionToken(): GetElectionFaceDetectionTokenResponse

   @GET("api/Election/sendElectionOTP")
   suspend fun sendElectionOtp(): SendElectionOTPResponse

   /**
    * Posts the same VerifyOtpRequest type that the email and phone updates send with PUT.
    */
   @POST("api/Election/verifyElectionOTPCode")
   suspend fun verifyElectionOtp(@Body request: VerifyOtpRequest?): VerifyElectionOTPResponse

   /**
    * The Int is written with toString, so id 12 gives getAllPositionWiseCandidateByElectionId/12.
    */
   @GET("api/Election/getAllPositionWiseCandidateByElectionId/{id}")
   suspend fun getPositionWiseCandidates(@Path("id") electionId: Int?): List<PositionWiseCandidatesResponse>

   /**
    * The query name is capitalised, as in ?Id=7, and a null id omits it.
    */
   @GET("api/Election/getElectedCandidateDetailById")
   suspend fun getElectedCandidateDetail(@Query("Id") id: Int?): ElectedCandidateDetail

   @POST("api/Election/votingInfo")
   suspend fun submitVotingInfo(@Body request: VotingInfoRequest?): VotingInfoResponse

   /**
    * Each map entry becomes one query parameter, so an empty map adds none, and a null key or
    * value throws.
    */
   @GET("api/Notification/getAllNotifications")
   suspend fun getNotifications(@QueryMap options: Map<String, String>?): NotificationListResponse

   @GET("api/Election/getAllDelegatePositions")
   suspend fun getDelegatePositions(): List<IdNameItem>

   /**
    * Follows the same Int path rule as getPositionWiseCandidates.
    */
   @GET("api/Election/getDocumentByElectionId/{id}")
   suspend fun getDocumentsByElectionId(@Path("id") id: Int?): List<ElectionImage>
}
