/*
 * Asks the league view model's streaming cache to fetch streaming events for one stream id,
 * wrapped in FetchAndSaveBetRadarStreamingValue; run just delegates to invoke.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveBetRadarStreamingValue

internal class FetchBetRadarStreamingCoroutine(
    private val service: LeagueViewModel,
    private val streamId: Long,
) {
    suspend fun run() = invoke()

    suspend operator fun invoke() =
        service.streamingCache.fetchStreamingEvents(
            FetchAndSaveBetRadarStreamingValue(
                streamId,
            ),
        )
}
