package app.cache.flow

import be.evvaria.meridianbet.core.room.model.EventModel as AppEvent
import app.cache.sql.DaoQueryCallable
import app.repository.EventRepository as EventLocalDataSource
import app.outcome.SuccessState
import app.room.event.DeleteStatementCallable
import app.room.event.EventListQuery
import app.room.event.InsertListCallable
import app.repository.EventsByLeagueFlow
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import api.SportsRepository

class EventRepository(
        val eventLocalDataSource: EventLocalDataSource,
        val eventRemoteDataSource: SportsRepository
) {
    suspend fun insertEvents(events: ArrayList<AppEvent>): Any? {
        val dao = eventLocalDataSource.eventDao
        // Passing true runs the insert inside a database transaction.
        return CoroutinesRoom.execute(dao.database, true, InsertListCallable(dao, events, 0))
    }

    suspend fun clearEvents(): Any? {
        val dao = eventLocalDataSource.eventDao
        // The delete also runs inside a transaction.
        return CoroutinesRoom.execute(dao.database, true, DeleteStatementCallable(dao, 2))
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getEventsBySportId(sportId: Long): List<AppEvent> {
        val dao = eventLocalDataSource.eventDao
        // -2000 selects the favourite events, -1999 the events of all sports
        return (if (sportId == -2000L) {
            // Every query reads only rows with type = 2.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM event where type = 2 and favorite = 1 ORDER BY sportId", 0)
            CoroutinesRoom.execute(dao.database, false, CancellationSignal(), EventListQuery(dao, query, 4))
        } else if (sportId == -1999L) {
            val query = RoomSQLiteQuery.acquire("SELECT * FROM event where type = 2 ORDER BY sportId", 0)
            CoroutinesRoom.execute(dao.database, false, CancellationSignal(), EventListQuery(dao, query, 5))
        } else {
            // A single sport is ordered by orderBySportFilter; the favourite and all-sports lists
            // are ordered by sportId.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM event where type = 2 AND sportId = ? ORDER BY orderBySportFilter", 1)
            // The index is 1-based, and the 1 given to acquire matches the single "?" placeholder.
            query.bindLong(1, sportId)
            CoroutinesRoom.execute(dao.database, false, CancellationSignal(), EventListQuery(dao, query, 2))
        }) as List<AppEvent>
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getFavoriteEventIds(): List<Long> {
        val dao = eventLocalDataSource.eventDao
        val query = RoomSQLiteQuery.acquire("SELECT id FROM event where type = 2 and favorite = 1 ORDER BY sportId", 0)
        return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), EventListQuery(dao, query, 3)) as List<Long>
    }

    suspend fun saveEvents(events: List<AppEvent>) {
        // Each event keeps the favourite stored when it is written (read in the same transaction):
        // the callers read the favourites before their fetch and merge, and a star toggled in the
        // meantime (updateFavoriteEvent) would otherwise be written back to its earlier state.
        dao.database.withTransaction {
            val favoriteIds = getFavoriteEventIds()
            events.forEach { it.favorite = it.id in favoriteIds }
            eventLocalDataSource.insertEvents(events)
        }
    }

    suspend fun publishEvent(selection: Long?) {
        // A null selection is also emitted, wrapped in SuccessState.
        eventLocalDataSource.loadState.emit(SuccessState(selection))
    }

    /** The store the local reads go through, and its event DAO. */
    val dataSource: EventLocalDataSource get() = eventLocalDataSource
    val eventDataSource: EventLocalDataSource get() = eventLocalDataSource
    val dao get() = eventLocalDataSource.eventDao

    /** The home's featured (top standard) events, followed in the database. */
    fun getPromo(): Flow<Any?> = app.repository.topStandardEvents(eventLocalDataSource)

    /**
     * The boosted single events of the home page, again whenever bet_boost_single_event changes,
     * ordered by booster type and start time.
     */
    fun getSections(): Flow<Any?> {
        val dao = eventLocalDataSource.eventDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM bet_boost_single_event ORDER BY boosterTypeInt ASC, startTime ASC, eventId ASC",
            0
        )
        return CoroutinesRoom.createFlow(dao.database, false, arrayOf("bet_boost_single_event"), EventListQuery(dao, query, 23))
    }

    /** The active pre-match events of a league, a loading state first. */
    fun getEventByLeague(value: GetStandardEventByLeagueValue) = flow {
        EventsByLeagueFlow(eventLocalDataSource, value).collect(this)
    }
}
