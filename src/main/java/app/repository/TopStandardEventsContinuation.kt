/*
 * Streams the events flagged isTopStandard, sorted by orderBySportFilter. A SuccessState with no
 * data is emitted first. Then every result of the Room query is mapped to an event list UI model,
 * and the query re-runs when the event table changes. If querying or mapping fails,
 * casinoSectionResponseEmptyError is emitted and the stream ends.
 */
package app.repository

import be.evvaria.meridianbet.core.room.model.EventModel
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.outcome.SuccessState
import app.room.event.EventListQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

private suspend fun FlowCollector<PageStateUi<EventListUi?>>.emitTopStandardEvents(repository: EventRepository) {
    emit(SuccessState(null, 1, true))
    val eventDao = repository.eventDao
    // The query has no placeholders, so the argument count is 0 and nothing is bound.
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM event where isTopStandard = 1 order by orderBySportFilter",
        0
    )
    val events = CoroutinesRoom.createFlow(eventDao.database, false, arrayOf("event"), EventListQuery(eventDao, query, 20))
    emitAll(
        flow {
            events.collect { emit((it as List<EventModel>).mapToUi()) }
        }.catch {
            this@emitTopStandardEvents.emit(casinoSectionResponseEmptyError())
        }
    )
}

/** The home's featured events: the top standard events, emitted again on every event table change. */
fun topStandardEvents(repository: EventRepository): kotlinx.coroutines.flow.Flow<PageStateUi<EventListUi?>> =
    flow { emitTopStandardEvents(repository) }
