/*
 * Fetches live events for a single sport id from liveEventsUseCase, then posts the outcome into
 * the liveEvents holder through DateFormatter.postResult.
 */
package app.viewmodel

import app.util.DateFormatter
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue

private suspend fun LiveEventsViewModel.loadLiveEventsBySport(sportId: Long) {
    val liveData = liveEvents
    val useCase = liveEventsUseCase
    val param = GetLiveEventsBySportValue(sportId)
    val result = useCase.getLiveEventsBySport(param)
    DateFormatter.postResult(result, liveData)
}
