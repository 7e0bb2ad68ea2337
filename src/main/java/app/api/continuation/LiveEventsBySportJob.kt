/*
 * Wraps one live-events-by-sport request and passes it to the fetcher once per run call.
 */
package app.api.continuation

import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue

class LiveEventsBySportJob(
    val fetcher: LiveEventsBySportUseCase,
    val request: GetLiveEventsBySportValue
) {
    suspend fun run() {
        fetcher.getLiveEventsBySport(request)
    }
}
