/*
 * Reads virtual events out of the local virtual_event table for the virtual-games screens and
 * exposes both data sources, plus a mutable selection state that callers change directly. Each of
 * the three lookups builds a pooled Room query by hand, binds its arguments by position and runs
 * it on the calling thread. assertNotSuspendingTransaction makes them refuse to run inside a
 * suspending transaction. Each one closes the cursor and releases the pooled query in finally,
 * even when reading throws. loadJalsaNo instead wraps a flow that re-reads the table when it
 * changes.
 */
package app.cache.flow

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import api.MeridianService2 as JalsaNoRemoteDataSource
import app.repository.SolroLixRepository
import app.repository.VirtualEventFlow
import app.flow.FlowCollectorWrapper
import be.evvaria.meridianbet.core.room.model.VirtualEventModel
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue

class VirtualEventRepository(
    private val jalsaNoLocalDataSource: SolroLixRepository,
    private val jalsaNoRemoteDataSource: JalsaNoRemoteDataSource
) {

    /** The two sources, under the names the virtual-games use cases read them by. */
    val localDataSource: SolroLixRepository get() = jalsaNoLocalDataSource
    val remoteDataSource: JalsaNoRemoteDataSource get() = jalsaNoRemoteDataSource

    /** The player's pick of virtual games for the ticket, reset once they were added to it. */
    val state = SelectionState()

    /**
     * Plain fields with no locking, so callers on different threads must coordinate themselves;
     * none of this class's code reads or writes them.
     */
    class SelectionState {
        var selectedCount = 0
        var addedCount = 0
        val selectedIds = mutableListOf<Long>()
        var currentRound = 0
        var currentIndex = 0
        var totalCount = 0
        val addedIds = mutableListOf<Long>()
    }

    /**
     * The stored virtual events of these subtypes that start after [now] (a loading state first),
     * re-read whenever virtual_event changes.
     */
    fun loadJalsaNo(now: Long, subtypes: List<String>) =
        FlowCollectorWrapper(VirtualEventFlow(jalsaNoLocalDataSource, now, subtypes))

    // Id of the first event of the given subtype that starts after the given time, or null.
    fun findFirstEventId(date: Long, subtype: String): Long? {
        val dao = jalsaNoLocalDataSource.virtualEventDao
        // The second argument to acquire is the number of bind slots, and it must match the two
        // question marks.
        val query = RoomSQLiteQuery.acquire("SELECT id FROM virtual_event where subtype = ? and startTime > ? limit 1", 2)
        query.bindString(1, subtype)
        query.bindLong(2, date)
        val db = dao.database
        db.assertNotSuspendingTransaction()
        val cursor = androidx.room.util.query(db, query, false)
        try {
            // Returns null both when no row matches and when the id column holds null.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }


    fun findEventIds(subtype: String, limit: Int, date: Long): ArrayList<Long> {
        val dao = jalsaNoLocalDataSource.virtualEventDao
        // The bind order here is startTime, subtype, limit, unlike the query above. For example, a
        // limit of 3 yields at most three ids.
        val query = RoomSQLiteQuery.acquire("SELECT id FROM virtual_event where startTime > ? and subtype = ? limit ?", 3)
        query.bindLong(1, date)
        query.bindString(2, subtype)
        query.bindLong(3, limit.toLong())
        val db = dao.database
        db.assertNotSuspendingTransaction()
        val cursor = androidx.room.util.query(db, query, false)
        try {
            // The capacity is taken from the row count, and an empty list is returned when nothing
            // matches.
            val list = ArrayList<Long>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getLong(0))
            }
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }

    fun getNextEvent(value: GetNextEventValue): VirtualEventModel? {
        val currentEventId = value.currentEventId
        val dao = jalsaNoLocalDataSource.virtualEventDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM virtual_event where id = ?", 1)
        query.bindLong(1, currentEventId)
        val db = dao.database
        db.assertNotSuspendingTransaction()
        val cursor = androidx.room.util.query(db, query, false)
        try {
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column throws.
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val codeIndex = getColumnIndexOrThrow(cursor, "code")
            val drawIdIndex = getColumnIndexOrThrow(cursor, "drawId")
            val stateIndex = getColumnIndexOrThrow(cursor, "state")
            val subtypeIndex = getColumnIndexOrThrow(cursor, "subtype")
            val startTimeIndex = getColumnIndexOrThrow(cursor, "startTime")
            // Only the first row is read, which is the event whose id equals value.currentEventId;
            // the result is null when no row has that id.
            return if (cursor.moveToFirst()) {
                VirtualEventModel(
                    cursor.getLong(idIndex),
                    cursor.getString(codeIndex),
                    cursor.getString(drawIdIndex),
                    cursor.getString(stateIndex),
                    cursor.getString(subtypeIndex),
                    cursor.getLong(startTimeIndex)
                )
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
    }


}
