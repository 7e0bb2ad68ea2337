/*
 * Streams live events for one sport, for favourites, or for all sports, in an order chosen by a
 * saved filter. It first emits SuccessState(null, 1, true). It reads SELECTED_LIVE_FILTER to pick
 * an ORDER BY clause and picks the WHERE clause and bind arguments from sportId. The Room flow
 * over event then passes through EventListCollector, and catch sends exceptions to a CaseEmitter
 * with code 26.
 */
package app.repository

import android.content.SharedPreferences
import androidx.room.CoroutinesRoom
import app.cache.flow.CaseEmitter
import app.flow.FlowCollectorWrapper
import app.cache.sql.DaoQueryCallable
import app.outcome.SuccessState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch

class LiveEventsFlow(
    private val preferences: EventRepository,
    private val sportId: Long
) {
    suspend operator fun invoke(): Flow<SuccessState<*>> = flow {
        emit(SuccessState(null, 1, true))
        val eventDao = preferences.eventDao
        val eventFilter =
            (preferences.analyticsMeasurement?.d as SharedPreferences).getInt("SELECTED_LIVE_FILTER", 1)
        // For example, filter 3 yields "startTime DESC", so the latest-starting events come first.
        val orderBy = when (eventFilter) {
            1 -> "setEventOrder ASC,topMatch DESC,topLeagueIndex ASC,startTime ASC,id DESC"
            2 -> "startTime ASC"
            3 -> "startTime DESC"
            4 -> "totalGoals ASC"
            5 -> "totalGoals DESC"
            // Region and league labels are concatenated with || and compared using Android
            // SQLite's LOCALIZED collation, which follows the device locale.
            101 -> "topLeagueIndex ASC,startTime ASC, regionLabel || leagueLabel COLLATE LOCALIZED ASC"
            102 -> "regionLabel || leagueLabel COLLATE LOCALIZED ASC,startTime ASC"
            103 -> "regionLabel || leagueLabel COLLATE LOCALIZED DESC,startTime DESC"
            else -> "orderBySportFilter"
        }
        // -2000 selects favourite events, -1999 events of every sport
        val sql = when (sportId) {
            -2000L -> {
                "SELECT * FROM event WHERE type = ? AND favorite = 1 ORDER BY sportId, $orderBy"
            }

            -1999L -> {
                "SELECT * FROM event WHERE type = ? ORDER BY sportId, $orderBy"
            }

            else -> {
                "SELECT * FROM event WHERE type = ? AND sportId = ? ORDER BY $orderBy"
            }
        }
        // The number of arguments must match the placeholders. Both special ids bind only the type
        // 2, while sportId 5 binds [2, 5] for type and sportId.
        val arguments = when (sportId) {
            -2000L,
            -1999L -> {
                arrayOf(2)
            }

            else -> {
                arrayOf(2, sportId)
            }
        }
        val tableNames = arrayOf("event")
        // Listing only event means that any write to that table makes Room re-run the query and
        // emit fresh rows.
        val createFlow = CoroutinesRoom.createFlow(
            eventDao.database,
            false,
            tableNames,
            DaoQueryCallable(26, eventDao, com.google.android.gms.internal.measurement.Q1_2(sql, arguments))
        )
        emitAll(
            FlowCollectorWrapper(
                EventListCollector(
                    createFlow,
                    preferences
                )
            ).catch(CaseEmitter(this, 26))
        )
    }
}
