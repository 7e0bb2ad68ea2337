/*
 * Retrofit declarations for the token, logout and one-time-code endpoints. Four of the six methods
 * post form fields to /oauth/token and differ only in grant_type and the extra fields they send.
 * Each takes its Authorization header from the caller. Each returns the raw Response, so callers
 * inspect the status and error body themselves.
 */
package be.evvaria.meridianbet.auth.data.remote.api.retrofit

import be.evvaria.meridianbet.auth.data.remote.models.AuthResponse
import be.evvaria.meridianbet.auth.data.remote.models.LoginResponse
import be.evvaria.meridianbet.auth.data.remote.models.LogoutResponse
import app.coroutine.result.UnitValue
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface Api {

    companion object{
          /**
           * Repeats the token path as a constant, while the annotations below spell it out
           * literally, so a path change has to be made in both places.
           */
          const val urlPath =  "/oauth/token"
    }

    @POST("/oauth/token")
    @FormUrlEncoded
    suspend fun appAuth(
        @Header("Authorization") authorization: String,
        @Field("grant_type") grantType: String
    ): Response<AuthResponse>

    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun playerAuth(
        @Header("Authorization") authorization: String,
        @Field("grant_type") grantType: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("session_id") sessionId: String? = null,
        @Field("locale") locale: String,
    ): Response<LoginResponse>

    /**
     * Same form as playerAuth, but the one-time code goes in otp_code and no password field is
     * sent.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun playerAuthWithOtp(
        @Header("Authorization") authorization: String,
        @Field("grant_type") grantType: String,
        @Field("username") username: String,
        @Field("otp_code") otpCode: String,
        @Field("session_id") sessionId: String? = null,
        @Field("locale") locale: String,
    ): Response<LoginResponse>


    /**
     * Not form-encoded and has no body, so only the header identifies the session.
     */
    @POST("/logout")
    suspend fun logout(
        @Header("Authorization") authorization: String
    ): Response<LogoutResponse>

    /**
     * The username travels in the query string, while grant_type, defaulting to otp, goes in the
     * form body.
     */
    @POST("/v1/get-otp-code")
    @FormUrlEncoded
    suspend fun getOtpCode(
        @Header("Authorization") authorization: String,
        @Query("username") username: String,
        @Field("grant_type") grantType: String = "otp"
    ): Response<UnitValue>

    /**
     * Returns the same AuthResponse type as appAuth, so the mapper's AuthResponse overload handles
     * both results.
     */
    @POST("/oauth/token")
    @FormUrlEncoded
    suspend fun refreshToken(
        @Header("Authorization") authorization: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
    ): Response<AuthResponse>

}
