package app.repository

import android.util.Log
import app.flow.FlowCollectorWrapper
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /** The stored games of an outright, re-read when the games change (a loading state first). */
    fun getGamesByOutright(request: GetGamesByOutrightValue): Flow<Any?> =
        FlowCollectorWrapper(GamesByOutrightFlow(this, request))

    /** The stored games of an event, re-read when the games change (a loading state first). */
    fun getGamesByEventId(eventId: Long): Flow<Any?> = FlowCollectorWrapper(GamesByEventIdFlow(this, eventId))
}
