/*
 * Collects the game source, cast unchecked to Flow<List<GameModel>>, through a
 * SelectionFlowCollector built from the downstream collector, query and game repository.
 */
package app.repository

import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue
import kotlinx.coroutines.flow.Flow
import be.evvaria.meridianbet.core.room.model.GameModel
import kotlinx.coroutines.flow.FlowCollector

class GameSelectionsCollector(
    private val source: Flow<*>,
    private val query: GetSelectionsByEventIdValue,
    private val gameRepository: GameRepository,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        (source as Flow<List<GameModel>>).collect(SelectionFlowCollector(collector, query, gameRepository))
    }
}
