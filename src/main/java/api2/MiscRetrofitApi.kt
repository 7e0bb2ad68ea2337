/*
 * Groups Retrofit calls for unrelated services: a match-tracker check, a bouncer lookup, streaming
 * events and streams, a CPF consult, and a stream provider's token, events and stream. Some use
 * relative paths resolved against the instance's base URL, others take a full @Url or a fixed
 * absolute address. All return a Retrofit Response for the caller to inspect.
 */
package api2

import be.evvaria.meridianbet.core.api.dto.response.bouncer.BouncerResponse
import be.evvaria.meridianbet.core.api.dto.response.cpf.CpfConsultApiResponse
import be.evvaria.meridianbet.core.api.dto.response.streaming.GetStreamingByEventResponse
import be.evvaria.meridianbet.core.api.dto.response.streaming.GetStreamingEventsResponse

import be.evvaria.meridianbet.core.api.dto.response.norsabex.NorsaBexEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.norsabex.NorsaBexForEventResponse
import be.evvaria.meridianbet.core.api.dto.response.norsabex.NorsaBexTokenResponse
import be.evvaria.meridianbet.core.api.dto.response.streaming.StreamingInfoResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface MiscRetrofitApi {
    /**
     * The absolute address in the annotation overrides the base URL. The match id is sent as the
     * match query value, and the body comes back unparsed.
     */
    @GET("https://mc.sportsbook.example/matchCheck.php/")
    suspend fun checkMatchTracker(@Query("match") match: Long): Response<ResponseBody>

    /**
     * The argument named contentType is sent as the x-api-key header, not as Content-Type.
     */
    @GET
    suspend fun getBouncerResponse(@Header("x-api-key") contentType: String, @Url url: String): Response<BouncerResponse>

    /**
     * The sport id fills the path; codeIso2 is sent as the code query value.
     */
    @GET("events/{sportId}")
    suspend fun getStreamingEvents(
        @Path("sportId") sportId: Long,
        @Query("code") codeIso2: String,
        @Query("device") device: String,
    ): Response<GetStreamingEventsResponse>

    /**
     * Both path values are URL-encoded by Retrofit, so a slash inside one becomes %2F instead of
     * adding a path segment.
     */
    @GET("stream/{streamId}/{streamType}")
    suspend fun getStreamingByEvent(
        @Path("streamId") streamId: String,
        @Path("streamType") streamType: String,
        @Query("csid") csid: String,
    ): Response<GetStreamingByEventResponse>

    /**
     * The token argument goes into the Authorization header exactly as passed, so any scheme
     * prefix has to come from the caller.
     */
    @GET
    suspend fun getCpfConsult(
        @Url url: String,
        @Header("Authorization") token: String,
    ): Response<CpfConsultApiResponse>

    /** The streaming channels and the live games each carries (stream host). */
    @GET("info")
    suspend fun getStreamingInfo(): Response<StreamingInfoResponse>

    /** The event streams of the arena stream provider; url is absolute. */
    @POST
    suspend fun createNorsaBexToken(@Url url: String): Response<NorsaBexTokenResponse>

    /**
     * Absolute URL from the caller, as with createNorsaBexToken.
     */
    @GET
    suspend fun getNorsaBexStream(@Url url: String): Response<NorsaBexForEventResponse>

    @GET
    suspend fun getNorsaBexEvents(@Url url: String): Response<NorsaBexEventsResponse>
}
