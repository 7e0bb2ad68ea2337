/*
 * Declares Retrofit suspend calls for account work: a check-in application and token, telecom user
 * data, a Yettel user, a code-for-token exchange, the user's account and a raw text fetch. Each
 * method takes its full address through @Url, so the caller picks host and path on every call
 * instead of relying on a base URL. Headers such as Content-Type and API keys are arguments,
 * supplied per call rather than added here. Each call returns a Retrofit Response, so HTTP error
 * codes arrive as a value to inspect rather than as an exception.
 */
package api2

import be.evvaria.meridianbet.core.api.dto.response.ExchangeCodeForTokenResponse
import be.evvaria.meridianbet.core.api.dto.response.MyAccountResponse
import be.evvaria.meridianbet.core.api.dto.response.UserDataTelecomResponse
import be.evvaria.meridianbet.core.api.dto.response.YettelUserResponse
import be.evvaria.meridianbet.core.api.dto.response.checkin.CheckInApplicationResponse
import be.evvaria.meridianbet.core.api.dto.response.checkin.CheckInTokenResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface AccountRetrofitApi {
    /**
     * The x-api-key value and Content-Type come from the caller; nothing here fills them in.
     */
    @GET
    suspend fun getCheckInApplication(
        @Header("Content-Type") contentType: String,
        @Header("x-api-key") xApiKey: String,
        @Url url: String
    ): Response<CheckInApplicationResponse>

    /**
     * The body comes back as a String instead of a mapped response type, so the caller parses it.
     */
    @GET
    suspend fun getRawResponse(@Url url: String): Response<String>

    /**
     * A form-encoded POST: access_token goes in the url-encoded request body, not in a header or
     * the query string.
     */
    @FormUrlEncoded
    @POST
    suspend fun getUserDataTelecom(
            @Header("Content-Type") contentType: String,
        @Url url: String,
        @Field("access_token") access_token: String
    ): Response<UserDataTelecomResponse>

    @GET
    suspend fun getYettelUser(@Url url: String): Response<YettelUserResponse>

    /**
     * All five values go as url-encoded form fields in the body, so the client secret and code
     * stay out of the URL.
     */
    @FormUrlEncoded
    @POST
    suspend fun exchangeCodeForToken(
            @Header("Content-Type") contentType: String,
        @Url url: String,
        @Field("redirect_uri") redirect_uri: String,
        @Field("grant_type") grant_type: String,
        @Field("code") code: String,
        @Field("client_id") client_id: String,
        @Field("client_secret") client_secret: String,
    ): Response<ExchangeCodeForTokenResponse>

    /**
     * A POST with no body parameter; the SDK key travels only in the x-sdk-key header.
     */
    @POST
    suspend fun getCheckInToken(
            @Header("Content-Type") contentType: String,
        @Header("x-sdk-key") xSdkKey: String,
        @Url url: String
    ): Response<CheckInTokenResponse>

    /**
     * Takes the same four headers that AuthHeaderInterceptor adds to its requests, but here the
     * caller supplies each one.
     */
    @GET
    suspend fun getMyAccount(
        @Header("Content-Type") contentType: String,
        @Header("Accept-Language") language: String,
        @Header("client_details") clientDetails: String,
        @Header("Authorization") authorization: String,
        @Url url: String
    ): Response<MyAccountResponse>
}
