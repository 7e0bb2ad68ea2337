/*
 * Loads the league rows whose ids are in the given list and streams them as states. A loading
 * SuccessState comes first, then each query result goes through leagueFlowCollector with isLoading
 * false. Room re-runs the query whenever the league table changes.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.room.event.LeagueQueryCallable
import app.flow.FlowCollectorWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import app.outcome.ErrorState
import app.errors2.ExceptionError2
import kotlinx.coroutines.flow.flow
import app.outcome.SuccessState
import app.cache.util.PlaceholderUtil

fun LeagueRepository.loadLeaguesByIds(leagueIds: List<Long>): Flow<Any?> =
    flow<Any?> {
        emit(SuccessState(null, 1, true))
        val dao = leagueDao
        val builder = StringBuilder()
        builder.append("SELECT * FROM league where id in (")
        val size = leagueIds.size
        PlaceholderUtil.appendPlaceholders(size, builder)
        // The argument count equals the number of ids, one per placeholder in the IN list.
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
        // SQLite bind indices start at 1, so ids [7, 9] bind to positions 1 and 2.
        var i = 1
        for (l in leagueIds) {
            query.bindLong(i, l)
            i++
        }
        val roomFlow = CoroutinesRoom.createFlow(
            dao.database,
            false,
            arrayOf("league"),
            LeagueQueryCallable(dao, query, 1),
        )
        emitAll(
            FlowCollectorWrapper<Any?> { it.leagueFlowCollector(roomFlow) }
                .catch { error -> this@flow.emit(ErrorState(ExceptionError2(error))) }
        )
    }
