/*
 * Loads the PellaDex game list for an event and resets all PellaDex selection state.
 */
package pelladex.usecase

import app.betting.notify.SelectionStore
import app.cache.flow.GameRepository
import app.mapper.buildGameList
import be.evvaria.meridianbet.core.modelui.PellaDexUI
import be.evvaria.meridianbet.core.room.model.GameModel
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState

class PellaDexGamesUseCase(private val gameRepository: GameRepository) {
    suspend fun loadGames(eventId: Long): ResultState<*> {
        // Any result other than ErrorState is cast to a success holding a GameModel list, and null
        // data becomes an empty list before buildGameList runs.
        return when (val result = gameRepository.auxiliarySource.getPellaDexGames(eventId)) {
            is ErrorState -> ErrorState(result.error)
            else -> SuccessState(
                buildGameList(
                    eventModels = (result as SuccessState<List<GameModel>>).data ?: emptyList()
                )
            )
        }
    }

    /**
     * Clears both the repository's local selections and the shared SelectionStore and sets the
     * totals to an empty PellaDexUI; it always returns SuccessState.
     */
    suspend fun clear(): ResultState<*> {
        gameRepository.pellaDexLocalDataSource.apply {
            selections.clear()
            setTotals(
                data = PellaDexUI()
            )
        }
        SelectionStore.selections.clear()
        return SuccessState()
    }
}
