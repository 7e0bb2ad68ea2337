package app.repository

import android.util.Log
import androidx.room.CoroutinesRoom
import app.cache.sql.DaoQueryCallable
import app.room.event.TicketDao as GameDao
import be.evvaria.meridianbet.core.room.model.GameModel as GameEntity

class GameInsertRepository(val gameDao: GameDao) {


    suspend fun insertGames(games: List<GameEntity>) {
        try {
            // true runs the insert in a transaction; failures are only logged, so the caller gets
            // no error.
            CoroutinesRoom.execute(gameDao.database, true, DaoQueryCallable(28, gameDao, games))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
}
