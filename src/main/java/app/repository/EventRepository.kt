/*
 * Reads and writes the event table of a Room database through the given DAO, from coroutines.
 * Reads build a RoomSQLiteQuery with bound arguments and wrap it in an EventListQuery with a kind
 * number. They pass it to CoroutinesRoom.execute, which can cancel the query through the
 * CancellationSignal when the coroutine is cancelled. Writes run DAO callables either one per
 * transaction or several inside one withTransaction block. Most methods catch any Exception, log
 * it under DATABASE_ERROR and return an empty list, null or nothing, while resetEvents,
 * getEventsBySport, getEventsBySportId, saveSportEvents and getEvents let it reach the caller.
 */
package app.repository

import android.os.CancellationSignal
import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.BindTwoValuesCallable
import app.room.event.DaoInvocation
import app.room.event.DeleteStatementCallable
import app.room.event.EventDao
import app.room.event.EventListQuery
import app.room.event.InsertListCallable
import be.evvaria.meridianbet.core.room.model.EventModel
import com.google.android.gms.internal.measurement.Q1_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Holds no cache: each call goes to the database, so two reads in a row can see different rows if
 * a write ran between them.
 */
class EventRepository(
    val eventDao: EventDao,
    val analyticsMeasurement: Q1_2?
) {
    /**
     * Backing flow for loadState; a StateFlow keeps only its latest value and replays it to each
     * new collector, so the first collector sees this initial SuccessState.
     */
    private val _loadState = MutableStateFlow<ResultState<Any?>>(SuccessState(null, 2, false))

    /**
     * Returns the same MutableStateFlow instance, not a read-only view, so any holder of the
     * repository can also set its value.
     */
    val loadState: MutableStateFlow<ResultState<Any?>> get() = _loadState

    suspend fun updateEventState(eventId: Long, state: Int) {
        try {
            // The true argument makes Room run the callable in a write transaction; with eventId
            // 42 and state 3, both numbers are bound into BindTwoValuesCallable's statement. A
            // failure is only logged, so the caller cannot tell whether the row changed.
            CoroutinesRoom.execute(eventDao.database, true, BindTwoValuesCallable(eventDao, eventId, state))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun resetEvents() {
        // Each execute call is its own transaction: the kind 1 delete commits before the kind 0
        // one starts, so if the second throws, the first's rows are already gone and the exception
        // reaches the caller.
        CoroutinesRoom.execute(eventDao.database, true, DeleteStatementCallable(eventDao, 1))
        CoroutinesRoom.execute(eventDao.database, true, DeleteStatementCallable(eventDao, 0))
    }

    suspend fun getEventById(eventId: Long): EventModel? {
        return try {
            // The second argument of acquire is the number of ? placeholders, and bindLong counts
            // them from 1.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM event where id = ? limit 1", 1)
            query.bindLong(1, eventId)
            // Any exception, from the query or from the cast to a single nullable EventModel, is
            // logged and gives null.
            CoroutinesRoom.execute(eventDao.database, false, CancellationSignal(), EventListQuery(eventDao, query, 7)) as EventModel?
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            null
        }
    }

    suspend fun getEventsByIds(eventIds: List<Long>): List<EventModel> {
        return try {
            // Unlike the other reads, this one goes through the DAO's own method rather than a
            // query built here; a failure is logged and gives an empty list.
            eventDao.getEventsByIds(eventIds) as List<EventModel>
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }

    suspend fun getOrderedEvents(): List<EventModel> {
        return try {
            // Keeps rows with a positive setEventOrder but leaves out the value 10000; with no
            // ORDER BY, the rows come in whatever order SQLite returns them.
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM event where setEventOrder > 0 AND setEventOrder != 10000",
                0
            )
            CoroutinesRoom.execute(eventDao.database, false, CancellationSignal(), EventListQuery(eventDao, query, 15)) as List<EventModel>
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }

    /** The stored pre-match (standard) events of a sport. */
    suspend fun getEventsBySport(sportId: Long): List<EventModel> {
        // No try/catch here: a failure in the query or the cast reaches the caller, unlike
        // getPreMatchEventsBySport, which filters the same rows but sorts them and returns an
        // empty list on error.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM event where type = 1 AND sportId = ?", 1)
        query.bindLong(1, sportId)
        return CoroutinesRoom.execute(eventDao.database, false, CancellationSignal(), EventListQuery(eventDao, query, 12)) as List<EventModel>
    }

    /**
     * Same result and same exception behaviour as getEventsBySport, which it calls unchanged.
     */
    suspend fun getEventsBySportId(sportId: Long): List<EventModel> = getEventsBySport(sportId)

    /**
     * Stores a page of a sport's pre-match events. With a sport id (not -1) the sport's stored
     * pre-match events are deleted first, in the same transaction; -1 keeps them.
     */
    suspend fun saveSportEvents(events: List<EventModel>, sportIdToReset: Long) {
        // All steps share one transaction, so the delete and the insert commit together or not at
        // all; nothing is caught, so the error reaches the caller after the rollback.
        eventDao.database.withTransaction {
            if (sportIdToReset != -1L) {
                val delete = eventDao.writeStatement16
                // The shared statement is acquired here and released in finally, so a failed bind
                // or delete still returns it to the DAO for the next use.
                val statement = delete.acquire()
                try {
                    // With sportIdToReset 7 the statement runs with 7 bound; with -1 this block is
                    // skipped and the events are only added to what is stored.
                    statement.bindLong(1, sportIdToReset)
                    statement.executeUpdateDelete()
                } finally {
                    delete.release(statement)
                }
            }
            // call() runs directly inside the withTransaction block instead of through
            // CoroutinesRoom.execute, which keeps the insert in the same transaction as the
            // delete.
            InsertListCallable(eventDao, events, 0).call()
        }
    }

    /** The stored active pre-match events of one league of a sport, in the sport filter's order. */
    suspend fun getEvents(sportId: Long, leagueId: Long): List<EventModel> {
        // Same SQL as getActiveEventsByLeague, but with a different EventListQuery kind and no
        // try/catch, so errors reach the caller.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM event where type = 1 AND sportId = ? AND leagueId = ? AND state = 'ACTIVE' ORDER BY orderBySportFilter",
            2
        )
        query.bindLong(1, sportId)
        query.bindLong(2, leagueId)
        return CoroutinesRoom.execute(eventDao.database, false, CancellationSignal(), EventListQuery(eventDao, query, 12)) as List<EventModel>
    }

    suspend fun getLiveEvents(): List<EventModel> {
        return try {
            // type = 2 selects the rows that getLiveEventsBySport narrows by sport; there is no
            // ORDER BY.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM event where type = 2", 0)
            CoroutinesRoom.execute(eventDao.database, false, CancellationSignal(), EventListQuery(eventDao, query, 12)) as List<EventModel>
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }

    suspend fun getLiveEventsBySport(sportId: Long): List<EventModel> {
        return try {
            val query = RoomSQLiteQuery.acquire("SELECT * FROM event where type = 2 and sportId = ?", 1)
            query.bindLong(1, sportId)
            CoroutinesRoom.execute(eventDao.database, false, CancellationSignal(), EventListQuery(eventDao, query, 13)) as List<EventModel>
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }

    suspend fun getPreMatchEventsBySport(sportId: Long): List<EventModel> {
        return try {
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM event where type = 1 AND sportId = ?  ORDER BY orderBySportFilter",
                1
            )
            query.bindLong(1, sportId)
            CoroutinesRoom.execute(eventDao.database, false, CancellationSignal(), EventListQuery(eventDao, query, 1)) as List<EventModel>
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }

    suspend fun getActiveEventsByLeague(sportId: Long, leagueId: Long): List<EventModel> {
        return try {
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM event where type = 1 AND sportId = ? AND leagueId = ? AND state = 'ACTIVE' ORDER BY orderBySportFilter",
                2
            )
            query.bindLong(1, sportId)
            query.bindLong(2, leagueId)
            CoroutinesRoom.execute(eventDao.database, false, CancellationSignal(), EventListQuery(eventDao, query, 11)) as List<EventModel>
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }

    suspend fun getEventIdsBySport(sportId: Long): List<Long> {
        return try {
            // Selects only the id column, so the callable's result is cast to a list of Long
            // rather than of EventModel.
            val query = RoomSQLiteQuery.acquire("SELECT id FROM event where type = 1 AND sportId = ? ", 1)
            query.bindLong(1, sportId)
            CoroutinesRoom.execute(eventDao.database, false, CancellationSignal(), EventListQuery(eventDao, query, 21)) as List<Long>
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }

    suspend fun getTopLiveEventsBySport(sportId: Long): List<EventModel> {
        return try {
            // The type column is not filtered, so any row of the sport with isTopLive set to 1 is
            // returned.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM event where isTopLive = 1 and sportId = ?", 1)
            query.bindLong(1, sportId)
            CoroutinesRoom.execute(eventDao.database, false, CancellationSignal(), EventListQuery(eventDao, query, 17)) as List<EventModel>
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }

    suspend fun getTopStandardEvents(): List<EventModel> {
        return try {
            // Covers all sports: only the isTopStandard flag filters the rows.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM event where isTopStandard = 1", 0)
            CoroutinesRoom.execute(eventDao.database, false, CancellationSignal(), EventListQuery(eventDao, query, 16)) as List<EventModel>
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }

    suspend fun insertEvents(events: List<EventModel>) {
        try {
            // The whole list is inserted in a single write transaction; if it fails, the error is
            // only logged and the caller gets no signal.
            CoroutinesRoom.execute(eventDao.database, true, InsertListCallable(eventDao, events, 0))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun replaceEvents(events: List<EventModel>) {
        try {
            // withTransaction commits the whole replacement or rolls all of it back. On failure
            // the previous rows stay and the error is only logged.
            // The stored events go (the two statements of resetEvents), then the given ones are
            // inserted (DispatchLambda kind 3's replace, without its screen roles).
            eventDao.database.withTransaction {
                // call() is used instead of CoroutinesRoom.execute, so both deletes and the insert
                // stay within the enclosing transaction.
                DeleteStatementCallable(eventDao, 1).call()
                DeleteStatementCallable(eventDao, 0).call()
                InsertListCallable(eventDao, events, 0).call()
            }
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun replaceSportEvents(events: List<EventModel>, sportId: Long) {
        try {
            // suspendCoroutineUninterceptedOrReturn hands the current continuation to
            // DaoInvocation.invoke, which either returns a value at once or suspends and resumes
            // the continuation later; the work runs inside withTransaction, so it commits or rolls
            // back as one.
            eventDao.database.withTransaction { suspendCoroutineUninterceptedOrReturn<Any?> { DaoInvocation(eventDao, events, sportId, 0).invoke(it) } }
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun updateSportEvents(events: List<EventModel>, sportId: Long) {
        try {
            // Same path as replaceSportEvents with kind 1 instead of 0; on failure the transaction
            // is rolled back and the error is only logged.
            eventDao.database.withTransaction { suspendCoroutineUninterceptedOrReturn<Any?> { DaoInvocation(eventDao, events, sportId, 1).invoke(it) } }
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
}
