/*
 * Streams the games of one event, leaving out those whose templateId is in a given list. It sends
 * a SuccessState, builds a NOT IN clause with one placeholder per template id, binds the event id
 * first and the ids after it, then emits the Room flow mapped by GameByEventCollector, with
 * upstream errors sent to the aliased CaseEmitter.
 */
package app.repository

import app.cache.flow.CaseEmitter as CollectorCallback
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.util.PlaceholderUtil
import app.flow.FlowCollectorWrapper
import app.outcome.SuccessState
import app.room.event.GameQueryCallable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.catch

class GameListByEventFlow(
    private val database: GameInsertRepository,
    private val eventId: Long,
    private val templateIds: List<Int>
) {
    suspend operator fun invoke(emit: FlowCollector<Any?>) {
        emit.emit(SuccessState(null, 1, true))
        val gameDao = database.gameDao
        val builder = StringBuilder()
        builder.append("SELECT * FROM game where eventId = ? and templateId not in (")
        val size = templateIds.size
        PlaceholderUtil.appendPlaceholders(size, builder)
        // One slot more than the list size covers the eventId placeholder; with three template ids
        // the query takes four arguments.
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 1)
        query.bindLong(1, eventId)
        // Template ids follow the event id placeholder
        var index = 2
        for (templateId in templateIds) {
            query.bindLong(index, templateId.toLong())
            index++
        }
        val source = CoroutinesRoom.createFlow(
            gameDao.database,
            false,
            arrayOf("game"),
            GameQueryCallable(gameDao, query, 1)
        )
        val mapped = FlowCollectorWrapper(GameByEventCollector(source)::invoke)
        emit.emitAll(mapped.catch(CollectorCallback(emit, null, 6)))
    }
}
