/*
 * Streams the distinct game rows of one event whose templateID is in a given list, ordered by
 * orderNumber, as a live Room query. A SuccessState is emitted first. Results then pass through
 * GamesFlowCollector, and upstream exceptions go to an EmitLambda on the same collector.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.util.PlaceholderUtil
import app.flow.FlowCollectorWrapper
import app.outcome.SuccessState
import app.room.event.GameQueryCallable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class GamesByTemplateFlow(
    private val database: GameInsertRepository,
    private val eventId: Long,
    private val templateIds: List<Long>
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(SuccessState(null, 1, true))

        val dao = database.gameDao
        val sb = StringBuilder()
        sb.append("SELECT distinct * FROM game WHERE game.eventId = ? AND game.templateID in (")
        val size = templateIds.size
        // The query gets one placeholder per template id, so the argument count is size + 1 with
        // eventId in slot 1; for example, ids [7, 9] fill slots 2 and 3.
        PlaceholderUtil.appendPlaceholders(size, sb)
        sb.append(") order by game.orderNumber")
        val query = RoomSQLiteQuery.acquire(sb.toString(), size + 1)
        query.bindLong(1, eventId)
        var i = 2
        for (templateId in templateIds) {
            query.bindLong(i, templateId)
            i++
        }
        val tables = arrayOf("game")
        val callable = GameQueryCallable(dao, query, 4)
        val flow = CoroutinesRoom.createFlow(dao.database, false, tables, callable)
        val flowWrapper = FlowCollectorWrapper(GamesFlowCollector(flow))
        val emitLambda = EmitLambda<Any?>(collector, 2)
        val catchFlow = flowWrapper.catch(emitLambda)
        collector.emitAll(catchFlow)
    }
}
