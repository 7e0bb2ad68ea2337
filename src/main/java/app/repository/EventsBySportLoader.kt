/*
 * Streams active type-1 events of one sport, limited to a list of leagues, as a flow of states. A
 * loading SuccessState comes first. Then each result Room produces for the event table passes
 * through eventFlowCollector2, which keeps isLoading true. A failure becomes one ErrorState.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.room.event.EventListQuery
import app.flow.FlowCollectorWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import app.outcome.ErrorState
import app.errors2.ExceptionError2
import kotlinx.coroutines.flow.flow
import app.outcome.SuccessState
import app.cache.util.PlaceholderUtil

fun EventRepository.loadEventsBySport(
    sportId: Long,
    leagueIds: List<Long>,
): Flow<Any?> = flow<Any?> {
    emit(SuccessState(null, 1, true))
    val dao = eventDao
    val builder = StringBuilder()
    builder.append("SELECT * FROM event where type = 1 AND sportId = ? AND leagueId in (")
    val size = leagueIds.size
    PlaceholderUtil.appendPlaceholders(size, builder)
    // The argument count is size + 1, the sport id plus one per league id; for example, two
    // leagues use indices 1 to 3.
    val query = RoomSQLiteQuery.acquire(
        builder.append(") AND state = 'ACTIVE' ORDER BY orderBySportFilter").toString(),
        size + 1,
    )
    query.bindLong(1, sportId)
    // league ids follow the sport id placeholder
    var i = 2
    for (l in leagueIds) {
        query.bindLong(i, l)
        i++
    }
    val roomFlow = CoroutinesRoom.createFlow(
        dao.database,
        false,
        arrayOf("event"),
        EventListQuery(dao, query, 10),
    )
    emitAll(
        FlowCollectorWrapper<Any?> { it.eventFlowCollector2(roomFlow) }
            .catch { error -> this@flow.emit(ErrorState(ExceptionError2(error))) }
    )
}
