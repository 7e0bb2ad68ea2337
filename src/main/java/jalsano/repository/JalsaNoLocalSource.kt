/*
 * Writes virtual-game results and events to local storage and finds the next upcoming event for a
 * subtype. The save methods pass data to Room DAOs through CoroutinesRoom or to the repository's
 * local source, then return SuccessState. getNextEvent looks up the current event, reads the later
 * stored events of the subtype with a raw query, picks the next one, and waits until the current
 * event's start time before returning its id. The alias properties return the source itself, and
 * the id lookups go to the repository.
 */
package jalsano.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import be.evvaria.meridianbet.core.room.model.SaveGalveBexResponseValue
import be.evvaria.meridianbet.core.room.model.VirtualEventModel
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import be.evvaria.meridianbet.core.usecase.model.SaveSolroLixResultValue
import be.evvaria.meridianbet.core.usecase.model.SaveVirtualEventValue
import app.room.event.RoomQueryCallable
import app.base.BaseUseCase as BaseDataSource
import app.errors2.CacheState
import java.util.Date
import kotlinx.coroutines.delay
import app.outcome.ErrorState
import app.outcome.ResultState as Outcome
import app.outcome.SuccessState
import app.cache.flow.VirtualEventRepository
import app.util.DateFormatter

class JalsaNoLocalSource(private val jalsaNoRepository: VirtualEventRepository) : BaseDataSource() {

    /**
     * CoroutinesRoom.execute runs the callable in a transaction because of the true flag.
     * SuccessState comes back once the write is done, and an exception from the write reaches the
     * caller instead of an ErrorState.
     */
    suspend fun saveGalveBexResults(value: SaveGalveBexResponseValue): Outcome<Unit> {
        val racingResultsDao = jalsaNoRepository.localDataSource.galveBexResultsDao
        CoroutinesRoom.execute(racingResultsDao.database, true, RoomQueryCallable(13, racingResultsDao, value.results))
        return SuccessState(Unit)
    }

    suspend fun saveVirtualEvents(value: SaveVirtualEventValue): Outcome<Unit> {
        val virtualEventDao = jalsaNoRepository.localDataSource.virtualEventDao
        CoroutinesRoom.execute(virtualEventDao.database, true, RoomQueryCallable(10, virtualEventDao, value.virtualEvents))
        return SuccessState(Unit)
    }

    /**
     * The repository's local source does the refresh; this method only wraps the result.
     */
    suspend fun saveSolroLixResults(value: SaveSolroLixResultValue): Outcome<Unit> {
        jalsaNoRepository.localDataSource.refreshSolroLixData(value.results)
        return SuccessState(Unit)
    }

    /**
     * A null current event from the repository makes !! throw instead of returning ErrorState.
     */
    suspend fun getNextEvent(value: GetNextEventValue): Outcome<Long> {
        val currentEvent = jalsaNoRepository.getNextEvent(value)!!
        val time = DateFormatter.currentTime()
        val subtype = value.subtype
        val virtualEventDao = jalsaNoRepository.localDataSource.virtualEventDao

        // Events of this subtype that start after the given time, earliest first
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM virtual_event where startTime > ? and subtype = ? ORDER BY startTime asc",
            2
        )
        query.bindLong(1, time)
        query.bindString(2, subtype)
        val db = virtualEventDao.database
        db.assertNotSuspendingTransaction()
        // The cursor is always closed and the query released in finally, even when a column lookup
        // throws.
        val cursor = androidx.room.util.query(db, query, false)
        val eventsLeft = try {
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val codeIndex = getColumnIndexOrThrow(cursor, "code")
            val drawIdIndex = getColumnIndexOrThrow(cursor, "drawId")
            val stateIndex = getColumnIndexOrThrow(cursor, "state")
            val subtypeIndex = getColumnIndexOrThrow(cursor, "subtype")
            val startTimeIndex = getColumnIndexOrThrow(cursor, "startTime")
            // The list is sized to the cursor's row count before the rows are read.
            val list = ArrayList<VirtualEventModel>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(
                    VirtualEventModel(
                        cursor.getLong(idIndex),
                        cursor.getString(codeIndex),
                        cursor.getString(drawIdIndex),
                        cursor.getString(stateIndex),
                        cursor.getString(subtypeIndex),
                        cursor.getLong(startTimeIndex)
                    )
                )
            }
            list
        } finally {
            cursor.close()
            query.release()
        }

        // The earliest event is taken unless it is the current one, in which case the second is
        // taken. With events of ids 5 and 7 and a current id of 5, the result is 7; with only id
        // 5, it is null.
        val nextEvent = eventsLeft.firstOrNull()?.takeIf { it.id != currentEvent.id } ?: eventsLeft.elementAtOrNull(1)

        if (nextEvent != null) {
            val fetchTime: Long = Date(currentEvent.startTime).time
            val currentTime: Long = Date().time
            // Example: the current event starts at 10000 ms and the time now is 9000 ms, so the
            // result is 1000 ms.
            val millisLeft = fetchTime - currentTime

            // If the current event has already started, nothing waits and the result is an error.
            if (millisLeft <= 0) return ErrorState(CacheState)

            // The coroutine suspends until the current event's start time, then returns the next
            // event's id.
            delay(millisLeft)

            return SuccessState(nextEvent.id)
        }

        return ErrorState(CacheState)
    }

    /** The store the virtual-games view models read the first upcoming event from (this source). */
    val virtualEventDao: JalsaNoLocalSource get() = this
    /**
     * Another name for this source, like virtualEventDao.
     */
    val virtualEvents: JalsaNoLocalSource get() = this

    /** Id of the first stored virtual event of [subtype] that starts after [time]; null when there is none. */
    fun getFirstEventId(time: Long, subtype: String): Long? = jalsaNoRepository.findFirstEventId(time, subtype)

    /**
     * Same lookup as getFirstEventId, under a second name.
     */
    fun firstEventId(time: Long, subtype: String): Long? = getFirstEventId(time, subtype)
}
