/*
 * Removes one selection by id from the local PellaDex data source and updates the totals locally.
 * It then resubmits the remaining selections through SubmitPellaDexUseCase and returns that
 * result.
 */
package pelladex.usecase

import app.cache.flow.GameRepository
import be.evvaria.meridianbet.core.usecase.model.RemoveFromCurrentPellaDexValue
import app.outcome.ResultState

class RemovePellaDexSelectionUseCase(
    private val gameRepository: GameRepository,
    private val submitUseCase: SubmitPellaDexUseCase
) {
    suspend fun execute(value: RemoveFromCurrentPellaDexValue): ResultState<*> {
        val selectionId = value.id
        gameRepository.pellaDexLocalDataSource.let { dataSource ->
            // the last selection with a matching id is the one removed
            var index = -1
            dataSource.selections.forEachIndexed { i, request ->
                if (request.id == selectionId) {
                    index = i
                }
            }
            // An id with no match leaves the list unchanged, yet the totals are still updated and
            // the submit still runs.
            if (index != -1) {
                dataSource.selections.removeAt(index)
            }
            dataSource.updateTotals()
        }
        return submitUseCase.submit()
    }
}
