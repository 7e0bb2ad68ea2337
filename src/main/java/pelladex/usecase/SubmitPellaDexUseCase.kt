/*
 * Sends the current local PellaDex selections for the last event id to the auxiliary source for
 * calculation, then stores the returned totals back in the local data source. Each selection is
 * mapped with mapWithOutMyId into a PellaDexListRequest. The caller gets only an empty
 * SuccessState or the passed-on error, so the totals have to be read from the data source.
 */
package pelladex.usecase

import app.cache.flow.GameRepository
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexListRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.mapWithOutMyId
import be.evvaria.meridianbet.core.modelui.PellaDexUI
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState

class SubmitPellaDexUseCase(
    private val gameRepository: GameRepository
) {
    suspend fun submit(): ResultState<*> {
        val requestBody = PellaDexListRequest().apply {
            addAll(gameRepository.pellaDexLocalDataSource.selections.map { it.mapWithOutMyId() })
        }
        val eventId = gameRepository.pellaDexLocalDataSource.lastEventId
        return when (val result = gameRepository.auxiliarySource.calculatePellaDex(eventId, requestBody)) {
            is ErrorState -> {
                // On failure, totals reset to an empty PellaDexUI so no stale price stays shown,
                // and the error is passed on.
                gameRepository.pellaDexLocalDataSource.setTotals(
                    PellaDexUI()
                )
                ErrorState(result.error)
            }

            else -> {
                // A success whose data is null stores a price of 0.0 and 0 items, giving
                // PellaDexUI(0.0, 0), the same values as the reset after an error.
                val body = (result as SuccessState<PellaDexUI>).data
                val totalPrice = body?.totalPrice ?: 0.0
                val calculatedItems = body?.calculatedItems ?: 0
                gameRepository.pellaDexLocalDataSource.setTotals(
                    PellaDexUI(
                        totalPrice,
                        calculatedItems
                    )
                )
                SuccessState()
            }
        }
    }
}
