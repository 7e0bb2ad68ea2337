package app.viewmodel

import app.outcome.StateHandler
import be.evvaria.meridianbet.core.usecase.model.RemoveFromCurrentPellaDexValue
import kotlinx.coroutines.CoroutineScope
import pelladex.usecase.RemovePellaDexSelectionUseCase
import pelladex.usecase.SubmitPellaDexUseCase

/** A row removed from the bet builder: it is priced again and the new state is shown. */
class RemovePellaDexItemCoroutine(
    private val selectionId: String,
    private val viewModel: GamesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val gameRepository = viewModel.pellaDexRepository.gameRepository
        val result = RemovePellaDexSelectionUseCase(gameRepository, SubmitPellaDexUseCase(gameRepository))
            .execute(RemoveFromCurrentPellaDexValue(selectionId))
        val state = gameRepository.pellaDexLocalDataSource.state.value
        viewModel.livePellaDex.postValue(StateHandler(if (result is app.outcome.ErrorState) result else state))
    }
}
