package app.remote.auth;

import app.account.request.ForgotPasswordRequest;
import app.account.request.ResetPasswordRequest;
import app.auth.model2.GenerateOtpRequest;
import app.auth.model2.VerifyOtpRequest;
import app.auth.model2.VerifyOtpResponse;
import app.auth.response.RefreshTokenRequest;
import app.auth.response.UserAuthenticationRequest;
import app.auth.response.UserAuthenticationResponse;
import app.auth.response.UserRefreshTokenResponse;
import app.auth.response.UserRegisterRequest;
import app.auth.response.UserRegisterResponse;
import app.catalog.model2.GetCatalogNccResponse;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

@Metadata(d1 = "\0^\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u0013\u0010\u0003\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u001d\u0010\b\u001a\u00020\u00072\b\b\u0001\u0010\u0006\u001a\u00020\u0005H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\b\u0010\tJ\u001d\u0010\f\u001a\u00020\u000b2\b\b\u0001\u0010\u0006\u001a\u00020\nH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\f\u0010\rJ\u001d\u0010\u0010\u001a\u00020\u000f2\b\b\u0001\u0010\u0006\u001a\u00020\u000eH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u001d\u0010\u0014\u001a\u00020\u00132\b\b\u0001\u0010\u0006\u001a\u00020\u0012H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u001d\u0010\u0018\u001a\u00020\u00172\b\b\u0001\u0010\u0006\u001a\u00020\u0016H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u001d\u0010\u001b\u001a\u00020\u00132\b\b\u0001\u0010\u0006\u001a\u00020\u001aH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\u001d\u0010\u001d\u001a\u00020\u00172\b\b\u0001\u0010\u0006\u001a\u00020\u0016H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u001d\u0010\u0019J\u001d\u0010\u001f\u001a\u00020\u00132\b\b\u0001\u0010\u0006\u001a\u00020\u001eH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u001f\u0010 \u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006!", d2 = {"Lf/f/c/c/a/a;",
        "", "Lf/f/c/b/b/f;", "a", "(Li/e0/d;)Ljava/lang/Object;", "Lf/f/c/i/b/b;", "request", "Lf/f/c/i/b/c;", "i",
        "(Lf/f/c/i/b/b;Li/e0/d;)Ljava/lang/Object;", "Lf/f/c/i/b/a;", "Lf/f/c/i/b/g;", "g",
        "(Lf/f/c/i/b/a;Li/e0/d;)Ljava/lang/Object;", "Lf/f/c/i/b/h;", "Lf/f/c/i/b/i;", "b",
        "(Lf/f/c/i/b/h;Li/e0/d;)Ljava/lang/Object;", "Lf/f/c/f/b/a;", "Li/a0;", "e",
        "(Lf/f/c/f/b/a;Li/e0/d;)Ljava/lang/Object;", "Lf/f/c/f/b/b;", "Lf/f/c/f/b/c;", "d",
        "(Lf/f/c/f/b/b;Li/e0/d;)Ljava/lang/Object;", "Lf/f/c/a/b/b;", "f", "(Lf/f/c/a/b/b;Li/e0/d;)Ljava/lang/Object;",
        "h", "Lf/f/c/a/b/c;", "c", "(Lf/f/c/a/b/c;Li/e0/d;)Ljava/lang/Object;", "caltavan_remote"}, mv = {1, 4, 0})
public abstract interface AuthApi {
    @GET("api/auth/getNCCList")
    public abstract Object fetchNccList(Continuation<? super GetCatalogNccResponse> recoverable);

    @POST("api/auth/register")
    public abstract Object register(@Body UserRegisterRequest userRegisterRequest, Continuation<? super UserRegisterResponse> recoverable);

    @POST("/api/auth/resend-verification-code")
    public abstract Object resendVerificationCode(@Body GenerateOtpRequest generateOtpRequest, Continuation<? super Unit> recoverable);

    @POST("api/auth/forgotpassword")
    public abstract Object forgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest, Continuation<? super Unit> recoverable);

    @POST("api/auth/resetpassword")
    public abstract Object resetPassword(@Body ResetPasswordRequest resetPasswordRequest, Continuation<? super Unit> recoverable);

    @POST("api/auth/token/refresh")
    public abstract Object refreshToken(@Body RefreshTokenRequest refreshTokenRequest, Continuation<? super UserRefreshTokenResponse> recoverable);

    @POST("api/auth/login")
    public abstract Object login(@Body UserAuthenticationRequest userAuthenticationRequest, Continuation<? super UserAuthenticationResponse> recoverable);

    @POST("api/auth/verify")
    public abstract Object verifyAccount(@Body VerifyOtpRequest verifyOtpRequest, Continuation<? super VerifyOtpResponse> recoverable);

    @POST("api/auth/verify-password-reset-code")
    public abstract Object verifyPasswordResetCode(@Body VerifyOtpRequest verifyOtpRequest, Continuation<? super VerifyOtpResponse> recoverable);
}
