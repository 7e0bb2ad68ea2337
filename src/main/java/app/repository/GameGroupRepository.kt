package app.repository

import app.room.event.GameGroupDao
import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable

/**
 * The stored game groups of events; EventGameGroupHeaderFlow reads their headers through dao.
 */
class GameGroupRepository(val dao: GameGroupDao) {
    val gameGroupDao: GameGroupDao get() = dao

    /** Stores the game groups (game_group rows), replacing equal ids. */
    suspend fun saveGameGroups(groups: List<*>) {
        CoroutinesRoom.execute(dao.database, true, Callable { dao.groupInsertAdapter.insert(groups) })
    }
}

/**
 * Replaces the game-group headers stored for one event (DaoInvocation kind 2, run inside the
 * caller's transaction): the event's headers are deleted, then [headers] are written.
 */
fun replaceGameGroupHeaders(dao: GameGroupDao, eventId: Long, headers: List<*>): Any? {
    val statement = dao.updateStatement.acquire()
    try {
        statement.bindLong(1, eventId)
        statement.executeUpdateDelete()
    } finally {
        dao.updateStatement.release(statement)
    }
    dao.headerInsertAdapter.insert(headers)
    return Unit
}
