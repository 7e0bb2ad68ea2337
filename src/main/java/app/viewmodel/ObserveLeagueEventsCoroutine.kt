/*
 * Streams the standard events of one league from the event repository, read on the IO dispatcher,
 * replacing any source this scope emitted before.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun LiveDataScope<Any?>.ObserveLeagueEventsCoroutine(
    viewModel: LeagueViewModel,
    leagueValue: GetStandardEventByLeagueValue?
) {
    emitSource(
        DataFlowMapper(
            viewModel.eventRepositoryBinder.eventRepository.getEventByLeague(leagueValue!!)
                .flowOn(Dispatchers.IO),
            20
        ).asLiveData()
    )
}
