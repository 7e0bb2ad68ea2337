package app.viewmodel

import app.util.DateFormatter as ObserverUtils
import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest

/**
 * Loads sports with a `GetSportRequest`, publishes the result and clears
 * the loading flag.
 */
internal class GetSportCoroutine(
    private val state: OutrightViewModel,
    private val isLive: Boolean
) {

    suspend operator fun invoke() {
        // period, filter and selection are read from the view model when the request is built.
        val response = state.sportLoader.loadSports(
            GetSportRequest(
                state.period,
                state.filter,
                state.selection,
                isLive
            )
        )
        ObserverUtils.postResult(response, state.sports)
        // Cleared only after posting; if loadSports throws, isLoading stays true.
        state.isLoading = false
    }
}
