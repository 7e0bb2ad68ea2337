/*
 * Streams a league's events to a collector. It emits one loading state first, then each event list
 * for the request's sport and league, turned into screen rows by SourceCollector; a failure of
 * that stream becomes an error state.
 */
package app.repository

import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class EventsByLeagueFlow(
        private val repository: EventRepository,
        private val request: GetStandardEventByLeagueValue
) {
    suspend fun collect(collector: FlowCollector<ResultState<List<Any>>>) {
        // loading state
        collector.emit(SuccessState(null, true))
        val events = repository.eventDao.getEventsByLeagueId(request.sportId, request.leagueId)
        collector.emitAll(flow<ResultState<List<Any>>> {
            SourceCollector(events).collect(this)
        }.catch {
            collector.emit(ResultState.error(it.asExceptionError2()))
        })
    }
}
