package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import be.evvaria.meridianbet.core.usecase.model.ListenEventsByLeaguesValue
import app.flow.BlockFlow

/**
 * Builds the flow of events for the requested sport and leagues and emits it,
 * wrapped as LiveData, as the source of the given scope.
 */
internal class LeagueEventsLiveDataLoader(
    private val owner: ListingViewModel,
    private val request: ListenEventsByLeaguesValue
) {
    suspend fun load(context: LiveDataScope<Any>) {
        val sportId = request.sportId
        val leagues = request.leagues
        val eventDao = owner.settingsUseCase.eventsRepository.eventDao
        // Builds the flow over the event DAO for exactly this sport and these leagues.
        val flow = BlockFlow(LeagueEventsFlowBlock(eventDao, sportId, leagues))
        val data = IndexedCollectFlow(flow, 4).asLiveData()
        // emitSource replaces the scope's previous source, so switching leagues stops the old
        // flow.
        context.emitSource(data)
    }
}
