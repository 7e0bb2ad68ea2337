/*
 * Resolves an HLS stream address for an event with two requests. First a POST creates a token
 * whose auth, operatorId and timestamp fields become a query string. That string is then appended
 * to the event's streaming URL, which is built from its norsaBexId. The hlsUrl from the GET
 * response is wrapped for the UI, and each missing input or value yields an error result.
 */
package app.norsabex

import Logger2.AppConfigHolder
import app.base2.ComposeRoomUtils
import app.cache.flow.EventRepository
import app.cache.flow.StreamingRepository
import app.errors2.CacheState
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.response.norsabex.NorsaBexForEventResponse
import be.evvaria.meridianbet.core.api.dto.response.norsabex.NorsaBexTokenResponse
import be.evvaria.meridianbet.core.modelui.ArenaLiveStreamUI

class NorsaBexUseCase(
    private val eventRepository: EventRepository,
    private val streamingRepository: StreamingRepository
) : ComposeRoomUtils() {


    /**
     * Returns null when the POST gives an error result or throws; otherwise it returns the built
     * query string.
     */
    suspend fun fetchStreamToken(): String? {
        return try {
            when (val result: ResultState<NorsaBexTokenResponse> =
                streamingRepository.client.postRequest("https://arena-live-stream.sportsbook.example/api/create-token")) {
                is ErrorState -> null
                is SuccessState -> {
                    val tokenResponse = result.data

                    val auth = tokenResponse?.auth
                    val operatorId = tokenResponse?.operatorId
                    val timestamp = tokenResponse?.timestamp

                    // With auth=a, operatorId=7 and timestamp=100 this gives
                    // "auth=a&operatorId=7&timestamp=100", which is appended after "?" in the
                    // stream URL.
                    val token = "auth=$auth&operatorId=$operatorId&timestamp=$timestamp"

                    token
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun loadStreamUrl(eventId: Long): ResultState<ArenaLiveStreamUI?> {
        // Streaming must be explicitly enabled; a missing configuration counts as disabled.
        if (AppConfigHolder.initialConfiguration?.enableImgArenaStreaming != true) {
            return ErrorState(CacheState.ERROR)
        }

        val event = eventRepository.eventDataSource.getEventById(eventId)
            ?: return ErrorState(CacheState.ERROR)

        // Without a norsaBexId there is no stream path to request.
        val norsaBexId = event.norsaBexId ?: return ErrorState(CacheState.ERROR)

        // The token request is made only after the configuration and event checks pass.
        val streamToken = fetchStreamToken() ?: return ErrorState(CacheState.ERROR)
        val url = "https://api.livestreaming.imgarena.com/api/v2/streaming/events/${norsaBexId}/stream?${streamToken}"

        // A failed GET keeps its own error, while a success without an hlsUrl becomes a cache
        // error.
        return when (val result: ResultState<NorsaBexForEventResponse> = streamingRepository.client.getRequest(url)) {
            is ErrorState -> ErrorState(result.error)
            is SuccessState -> {
                val streamValues = result.data
                val streamUrl = streamValues?.hlsUrl
                streamUrl?.let {
                    SuccessState( ArenaLiveStreamUI(it))
                } ?: ErrorState(CacheState.ERROR)
            }
        }
    }

}
