package app.shared

import androidx.room.SharedSQLiteStatement
import app.room.event.EventDao
import app.room.event.InsertListCallable

/**
 * The event table's replace-by-sport writes (app.room.event.DaoInvocation kinds 0 and 1), run inside
 * the caller's transaction: the sport's stored events of one type are deleted, then the given
 * events are written.
 */
object Strings {
    /** Replaces the stored live events (type 2) of [sportId] with [events]. */
    @JvmStatic
    suspend fun savePromos(dao: EventDao, events: List<*>, sportId: Long): Any? =
        replace(dao, dao.writeStatement17, events, sportId)

    /** Replaces the stored pre-match events (type 1) of [sportId] with [events]. */
    @JvmStatic
    suspend fun saveRegions(dao: EventDao, events: List<*>, sportId: Long): Any? =
        replace(dao, dao.writeStatement16, events, sportId)

    private fun replace(dao: EventDao, delete: SharedSQLiteStatement, events: List<*>, sportId: Long): Any? {
        val statement = delete.acquire()
        try {
            statement.bindLong(1, sportId)
            statement.executeUpdateDelete()
        } finally {
            delete.release(statement)
        }
        return InsertListCallable(dao, events, 0).call()
    }
}
