/*
 * Gives access to the stored games, with the game store exposed under four getter names, and holds
 * a remote game source and the bet builder's store. getGameIds runs its own raw Room query to read
 * game ids, and saveGames hands a list to the store's insert.
 */
package app.cache.flow

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import app.repository.PellaDexStore
import app.repository.GameInsertRepository
import com.google.android.gms.internal.measurement.Q1_2
import be.evvaria.meridianbet.core.room.model.GameModel as Game

class GameRepository(
    val gameLocalDataSource: GameInsertRepository,
    val auxiliarySource: api.GameRemoteDataSource,
    val pellaDexLocalDataSource: PellaDexStore
) {
    /** The bet builder's state (its event, calculation and selections). */
    val pellaDexState: PellaDexStore get() = pellaDexLocalDataSource

    /** The game store (the local data source). */
    val local: GameInsertRepository get() = gameLocalDataSource
    val insertRepository: GameInsertRepository get() = gameLocalDataSource
    val gameDataSource: GameInsertRepository get() = gameLocalDataSource

    /** The game store, under the name the casino use cases read it by. */
    val dataSource: GameInsertRepository get() = gameLocalDataSource

    /**
     * Runs a blocking query on the calling thread rather than suspending, so it should not be
     * called on the main thread.
     */
    fun getGameIds(templateId: Int, eventId: Long): ArrayList<Long> {
        val gameDao = gameLocalDataSource.gameDao
        // Bind indexes start at 1 and follow placeholder order: eventId goes to index 1 and
        // templateId to index 2, the reverse of the parameter order.
        val query = RoomSQLiteQuery.acquire("SELECT gameId FROM game where eventId = ? and templateId = ?", 2)
        query.bindLong(1, eventId)
        query.bindLong(2, templateId.toLong())
        val db = gameDao.database
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = androidx.room.util.query(db, query, false, null)
        try {
            // The row count presizes the list, and no matching rows give an empty list.
            val list = ArrayList<Long>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getLong(0))
            }
            return list
        } finally {
            // The finally block closes the cursor and returns the query to Room's pool even when
            // reading a row throws.
            cursor.close()
            query.release()
        }
    }

    suspend fun saveGames(data: List<Game>) {
        gameLocalDataSource.insertGames(data)
    }
}
