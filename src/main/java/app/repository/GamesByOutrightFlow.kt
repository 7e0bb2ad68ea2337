/*
 * Streams the games of one outright, ordered by orderNumber. It emits a SuccessState with null
 * data first, then what GamesFlowCollector2 relays from a Room query, and an upstream exception
 * ends the stream with one ErrorState.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.errors2.ExceptionError2
import app.flow.FlowCollectorWrapper
import app.outcome.ErrorState
import app.outcome.SuccessState
import app.room.event.GameQueryCallable
import be.evvaria.meridianbet.core.api.dto.response.getOutrightId
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class GamesByOutrightFlow(
    private val gameRepository: GameInsertRepository,
    private val request: GetGamesByOutrightValue,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(SuccessState(null, 1, true))
        val gameDao = gameRepository.gameDao
        val outrightId = request.getOutrightId()
        // distinct drops rows that are identical in every column, and orderNumber sets the order
        // within each emission.
        val query = RoomSQLiteQuery.acquire(
            "SELECT distinct * FROM game WHERE game.outrightId = ? order by game.orderNumber",
            1,
        )
        query.bindString(1, outrightId)
        val tables = arrayOf("game")
        // Any change to the game table makes Room re-run this query and emit again.
        val flow = CoroutinesRoom.createFlow(gameDao.database, false, tables, GameQueryCallable(gameDao, query, 6))
        val sorted = FlowCollectorWrapper(GamesFlowCollector2(flow))
        // catch only handles failures upstream of this point, such as the query or the mapping;
        // exceptions thrown by the downstream collector still propagate.
        val mapped = sorted.catch { collector.emit(ErrorState(ExceptionError2(it))) }
        collector.emitAll(mapped)
    }
}
