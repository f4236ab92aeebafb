package app.remote.auth;

import app.account.request.ChangePasswordRequest;
import app.auth.model2.VerifyOtpRequest;
import app.catalog.model2.CatalogMembershipTypeResponse;
import app.catalog.model2.CatalogPaymentMethodResponse;
import app.catalog.model2.GetCatalogDocumentTypeResponse;
import app.catalog.model2.GetCatalogStateResponse;
import app.document.model.CompleteDocumentUploadRequest;
import app.document.model.CompleteDocumentUploadResponse;
import app.document.model.CompleteProfileUploadRequest;
import app.document.model.CompleteReceiptUploadRequest;
import app.document.model.CompleteSelfieUploadRequest;
import app.document.model.GetDocumentUploadTokenResponse;
import app.document.model.GetPaymentReceiptResponse;
import app.document.model.GetProfileImageResponse;
import app.document.model.GetProfileUploadTokenResponse;
import app.document.model.GetReceiptUploadTokenRequest;
import app.document.model.GetReceiptUploadTokenResponse;
import app.document.model.GetSelfieUploadTokenResponse;
import app.document.model.GetUploadedDocumentResponse;
import app.document.model.PerformInitialKycUploadRequest;
import app.election.model.lookup.IdNameEntry;
import app.election.model.lookup.IdNameItem;
import app.election.model2.ActiveAndUpcomingElectionResponse;
import app.election.model2.ElectedCandidateDetail;
import app.election.model2.ElectionImage;
import app.election.model2.GetElectionFaceDetectionTokenResponse;
import app.election.model2.PositionWiseCandidatesResponse;
import app.election.model2.SendElectionOTPResponse;
import app.election.model2.VerifyElectionOTPResponse;
import app.election.model2.VotingInfoRequest;
import app.election.model2.VotingInfoResponse;
import app.notification.response.NotificationListResponse;
import app.remote.dto.CreatePaymentRequest;
import app.remote.dto.CreatePaymentResponse;
import app.remote.dto.GetBankDetailsResponse;
import app.remote.dto.SetMembershipTypeResponse;
import app.remote.dto.SetStatusNewResponse;
import app.auth.response.UserBasicInfoRequest;
import app.auth.response.UserInfoResponse;
import app.auth.response.UserPersonalInfoRequest;
import app.auth.response.UserSkillsInfoRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit service interface.
 *
 * All network entry points are suspend functions.
 */
public interface ApiService {
   /**
    * Each method is a Kotlin suspend function. Retrofit treats the trailing Continuation as the
    * coroutine hook and resumes it with the body converted to the bound type. A non-2xx status
    * surfaces as an HttpException rather than a value, including for the Unit-returning calls,
    * whose bodies are discarded.
    */
   @GET("api/user/me")
   Object getUserProfile(Continuation<? super UserInfoResponse> continuation);

   @PUT("api/user/updateBasicInformation")
   Object updateBasicInfo(@Body UserBasicInfoRequest request, Continuation<? super Unit> continuation);

   @POST("api/user/addPersonalInformation")
   Object updatePersonalInfo(@Body UserPersonalInfoRequest request, Continuation<? super Unit> continuation);

   @POST("api/user/me/password")
   Object changePassword(@Body ChangePasswordRequest request, Continuation<? super Unit> continuation);

   @PUT("api/user/me/email")
   Object updateEmail(@Body VerifyOtpRequest request, Continuation<? super Unit> continuation);

   @PUT("api/user/me/phone")
   Object updatePhoneNumber(@Body VerifyOtpRequest request, Continuation<? super Unit> continuation);

   /**
    * The phone number is sent as a path segment and percent-encoded. A null value makes Retrofit
    * throw before any request is made.
    */
   @GET("api/user/getPhoneChangeVerificationCode/{phoneNumber}")
   Object requestOtp(@Path("phoneNumber") String phoneNumber, Continuation<? super Unit> continuation);

   /**
    * The email is sent as a path segment and percent-encoded. A null value makes Retrofit throw
    * before any request is made.
    */
   @GET("api/user/getEmailChangeVerificationCode/{email}")
   Object getEmailChangeVerificationCode(@Path("email") String email, Continuation<? super Unit> continuation);

   @GET("api/Payment/setMembershipType/{membershipTypeId}/{paymentGatewayId}")
   Object setMembershipType(@Path("membershipTypeId") String membershipTypeId, @Path("paymentGatewayId") String paymentGatewayId, Continuation<? super SetMembershipTypeResponse> continuation);

   @GET("api/Payment/getAllMembershipType")
   Object getMembershipTypes(Continuation<? super List<CatalogMembershipTypeResponse>> continuation);

   @GET("api/Payment/getAvailablePaymentGateways")
   Object getAvailablePaymentGateways(Continuation<? super List<CatalogPaymentMethodResponse>> continuation);

   @POST("api/Payment/createPayment")
   Object createPayment(@Body CreatePaymentRequest request, Continuation<? super CreatePaymentResponse> continuation);

   /**
    * isPrimary is sent verbatim as text in the path, so the caller decides its exact spelling.
    */
   @GET("api/MemberDocument/getAvailableDocuments/{isPrimary}")
   Object getAvailableDocuments(@Path("isPrimary") String isPrimary, Continuation<? super GetCatalogDocumentTypeResponse> continuation);

   @POST("api/MemberDocument/performInitialKYC")
   Object performInitialKyc(@Body PerformInitialKycUploadRequest request, Continuation<? super Unit> continuation);

   @GET("api/MemberDocument/getUploadedDocuments")
   Object getUploadedDocuments(Continuation<? super GetUploadedDocumentResponse> continuation);

   @GET("api/Payment/getPaymentReceiptPhoto")
   Object getPaymentReceiptPhoto(Continuation<? super GetPaymentReceiptResponse> continuation);

   @POST("api/Payment/addMembershipPaymentReceiptPhoto")
   Object uploadMembershipPaymentReceipt(@Body GetReceiptUploadTokenRequest uploadPaymentReceiptRequest, Continuation<? super GetReceiptUploadTokenResponse> continuation);

   @GET("api/MemberDocument/getDocumentUploadToken/{documentType}")
   Object getDocumentUploadToken(@Path("documentType") String documentType, Continuation<? super GetDocumentUploadTokenResponse> continuation);

   @POST("api/MemberDocument/completeMediaUpload")
   Object completeMediaUpload(@Body CompleteDocumentUploadRequest request, Continuation<? super CompleteDocumentUploadResponse> continuation);

   @POST("api/Payment/completeReceiptUpload")
   Object completeReceiptUpload(@Body CompleteReceiptUploadRequest request, Continuation<? super Unit> continuation);

   @POST("api/MemberDocument/completeProfileUpload")
   Object completeProfileUpload(@Body CompleteProfileUploadRequest request, Continuation<? super Unit> continuation);

   @POST("api/MemberDocument/completeSelfieUpload")
   Object completeSelfieUpload(@Body CompleteSelfieUploadRequest request, Continuation<? super Unit> continuation);

   @GET("api/MemberDocument/getSelfieUploadToken")
   Object getSelfieUploadToken(Continuation<? super GetSelfieUploadTokenResponse> continuation);

   @GET("api/MemberDocument/getProfileUploadToken")
   Object getProfileUploadToken(Continuation<? super GetProfileUploadTokenResponse> continuation);

   @GET("api/user/getProfileImage")
   Object getProfileImage(Continuation<? super GetProfileImageResponse> continuation);

   @GET("api/user/setStatusToNew")
   Object resetVoterStatus(Continuation<? super SetStatusNewResponse> continuation);

   /**
    * The leading slash makes Retrofit resolve this path against the host root, so any path segment
    * in the base URL is dropped for this call, unlike the relative paths elsewhere in this
    * interface.
    */
   @GET("/api/user/setStatusAfterRejectOrPending")
   Object setVoterStatusAwaitingReview(Continuation<? super SetStatusNewResponse> continuation);

   @POST("api/user/addSkillsAndExpertise")
   Object updateSkillsInfo(@Body UserSkillsInfoRequest request, Continuation<? super Unit> continuation);

   @GET("api/Election/getAvailableDelegateType")
   Object getAvailableDelegateTypes(Continuation<? super List<IdNameEntry>> continuation);

   /**
    * All four values travel as path segments, and Retrofit percent-encodes each one, so a slash or
    * space in remarks or the date string becomes one escaped segment. A null for any of them makes
    * Retrofit throw IllegalArgumentException before a request is sent.
    */
   @POST("api/Election/create_newDelegateModel/{positionId}/{delegateTypeId}/{tenureStartingDate}/{remarks}")
   Object createNewDelegate(@Path("positionId") Integer positionId, @Path("delegateTypeId") Integer delegateTypeId, @Path("tenureStartingDate") String tenureStartingDate, @Path("remarks") String remarks, Continuation<? super Unit> continuation);

   /**
    * Retrofit leaves a query parameter out entirely when its value is null, so a null blobId sends
    * the request with no BlobId.
    */
   @POST("api/Election/faceRecognizationElectionwise")
   Object submitElectionFaceRecognition(@Query("BlobId") String blobId, Continuation<? super Unit> continuation);

   @GET("api/user/getAvaibleRccs")
   Object getAvailableRccs(Continuation<? super List<GetCatalogStateResponse>> continuation);

   @GET("api/Payment/getBankDetails")
   Object getBankDetails(Continuation<GetBankDetailsResponse> continuation);

   @GET("api/Election/getAllActiveAndUpcomingElection")
   Object getElectionAll(Continuation<? super ActiveAndUpcomingElectionResponse> continuation);

   @GET("api/Election/getElectionFaceDetectionToken")
   Object getElectionFaceDetectionToken(Continuation<? super GetElectionFaceDetectionTokenResponse> continuation);

   @GET("api/Election/sendElectionOTP")
   Object sendElectionOtp(Continuation<? super SendElectionOTPResponse> continuation);

   @POST("api/Election/verifyElectionOTPCode")
   Object verifyElectionOtp(@Body VerifyOtpRequest request, Continuation<? super VerifyElectionOTPResponse> continuation);

   @GET("api/Election/getAllPositionWiseCandidateByElectionId/{id}")
   Object getPositionWiseCandidates(@Path("id") Integer electionId, Continuation<? super List<PositionWiseCandidatesResponse>> continuation);

   /**
    * A null id drops the Id query parameter from the URL rather than sending an empty value.
    */
   @GET("api/Election/getElectedCandidateDetailById")
   Object getElectedCandidateDetail(@Query("Id") Integer id, Continuation<? super ElectedCandidateDetail> continuation);

   @POST("api/Election/votingInfo")
   Object submitVotingInfo(@Body VotingInfoRequest request, Continuation<VotingInfoResponse> continuation);

   /**
    * Every entry in options becomes a query parameter. A null key or value makes Retrofit throw
    * IllegalArgumentException, and an empty map sends the request with no parameters.
    */
   @GET("api/Notification/getAllNotifications")
   Object getNotifications(@QueryMap Map<String,String> options, Continuation<? super NotificationListResponse> continuation);

   @GET("api/Election/getAllDelegatePositions")
   Object getDelegatePositions(Continuation<? super List<IdNameItem>> continuation);

   @GET("api/Election/getDocumentByElectionId/{id}")
   Object getDocumentsByElectionId(@Path("id") Integer id, Continuation<? super List<ElectionImage>> continuation);
}
