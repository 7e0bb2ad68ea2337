package app.local

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.room.event.RoomCallable
import app.room.event.TicketQueries
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

/**
 * The home casino categories as a flow block (ObserveFlowLiveDataTask, the home's casino tabs):
 * the stored categories in display order, again on each change of their table.
 */
class FooterFlowBlock(private val dao: TicketQueries, continuation: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM home_casino_category ORDER BY displayOrder", 0)
        collector.emitAll(
            CoroutinesRoom.createFlow(dao.database, false, arrayOf("home_casino_category"), RoomCallable(0, dao, query))
        )
    }
}
