/*
 * Streams one sport's standard events as ResultState values: ResultState(null, 1, true) first,
 * then a Room flow on the event table, mapped by standardEventsCollector with standardEventValue
 * and re-run on each table change. An upstream exception arrives as one throwable ResultState, and
 * the stream ends.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.outcome.ResultState
import app.room.event.EventDao
import app.room.event.EventListQuery
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

fun sportEventsCollector(
    eventDao: EventDao,
    standardEventValue: GetStandardEventValue
): Flow<ResultState<Any?>> = kotlinx.coroutines.flow.flow {
    emit(ResultState(null, 1, true))
    val sportId = standardEventValue.sportId
    // Rows with orderStandard of -1 or lower are left out; the rest come in ascending
    // orderStandard.
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM event where type = 1 AND sportId = ? AND state = 'ACTIVE' AND orderStandard > -1 ORDER BY orderStandard",
        1
    )
    query.bindLong(1, sportId)
    val events = CoroutinesRoom.createFlow(
        eventDao.database,
        false,
        arrayOf("event"),
        EventListQuery(eventDao, query, 0)
    )
    emitAll(
        standardEventsCollector(events, standardEventValue)
            .catch { e -> this@flow.emit(ResultState(throwable = e)) }
    )
}
