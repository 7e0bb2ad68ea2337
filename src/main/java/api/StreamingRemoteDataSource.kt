package api

import api2.MiscRetrofitApi
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.payload.PayloadWrapper
import be.evvaria.meridianbet.core.api.dto.response.norsabex.NorsaBexEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.norsabex.NorsaBexForEventResponse
import be.evvaria.meridianbet.core.api.dto.response.norsabex.NorsaBexTokenResponse
import be.evvaria.meridianbet.core.api.dto.response.streaming.GetStreamingEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.streaming.StreamingInfoResponse
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The streaming calls: the stream host's events and channel info, and the arena stream
 * provider's token, event list and stream address. Each returns the body as SuccessState, the
 * error body as ErrorState, or ErrorState with the thrown exception.
 */
class StreamingRemoteDataSource(val api: MiscRetrofitApi, private val retrofit: Retrofit) {

    private suspend fun <T> call(request: suspend () -> Response<*>): ResultState<T> = try {
        PayloadWrapper(request(), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    /** The events of a sport that carry a stream in the country (ISO 2 code). */
    suspend fun getStreamingEvents(sportId: Long, codeIso2: String): ResultState<GetStreamingEventsResponse> =
        call { api.getStreamingEvents(sportId, codeIso2, "android") }

    suspend fun getStreamingInfo(): ResultState<StreamingInfoResponse> = call { api.getStreamingInfo() }

    suspend fun postRequest(url: String): ResultState<NorsaBexTokenResponse> = call { api.createNorsaBexToken(url) }

    suspend fun getRequest(url: String): ResultState<NorsaBexForEventResponse> = call { api.getNorsaBexStream(url) }

    suspend fun fetchNorsaBexEvents(url: String): ResultState<NorsaBexEventsResponse> = call { api.getNorsaBexEvents(url) }
}
