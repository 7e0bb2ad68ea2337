/*
 * Updates the favourite state of one event through the league view model's event use case, passing
 * its id wrapped in UpdateFavoriteEventValue.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.UpdateFavoriteEventValue
import kotlinx.coroutines.CoroutineScope

class UpdateFavoriteEventContinuation(val leagueViewModel: LeagueViewModel, val eventId: Long) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        leagueViewModel.eventUseCase.updateFavoriteEvent(UpdateFavoriteEventValue(eventId))
    }
}
