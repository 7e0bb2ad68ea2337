/*
 * Streams the games of one event, limited to a set of template ids, as states. A loading state
 * comes first, then the results of a Room flow that reruns the query whenever the game table
 * changes. The rows pass through GameSelectionsCollector before reaching the caller, and any error
 * is turned into an error state.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.util.PlaceholderUtil
import app.flow.FlowCollectorWrapper
import app.outcome.SuccessState
import app.room.event.GameQueryCallable
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class GameSelectionsLoader(
    private val gameRepository: GameRepository,
    private val query: GetSelectionsByEventIdValue,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(SuccessState<Nothing>(isLoading = true))
        val gameDao = gameRepository.gameDao
        val eventId = query.eventId
        val templateIds = query.templateIds
        // games of the event restricted to the requested templates
        val builder = StringBuilder()
        builder.append("select * from game where eventId = ? and templateId in (")
        val size = templateIds.size
        PlaceholderUtil.appendPlaceholders(size, builder)
        // The statement takes the eventId plus one argument per template id, so two template ids
        // need 3 arguments.
        val statement = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 1)
        // Binding is 1-based and the eventId fills slot 1, so the template ids are bound from slot
        // 2 upward.
        statement.bindLong(1, eventId)
        var index = 2
        for (templateId in templateIds) {
            statement.bindLong(index, templateId)
            index++
        }
        val source = CoroutinesRoom.createFlow(
            gameDao.database,
            false,
            arrayOf("game"),
            GameQueryCallable(gameDao, statement, 0)
        )
        val selections = FlowCollectorWrapper { downstream ->
            GameSelectionsCollector(source, query, gameRepository)(downstream)
        }
        // Upstream failures go to ErrorHandlerStateUiTranslator with code 29, which emits into the
        // same collector.
        collector.emitAll(
            selections.catch { error ->
                ErrorHandlerStateUiTranslator<Any?>(collector, 29)(error)
            }
        )
    }
}
