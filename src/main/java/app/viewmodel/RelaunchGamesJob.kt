package app.viewmodel

import app.outcome.StateHandler
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.GameItemUI
import kotlinx.coroutines.CoroutineScope

/** The games of the selected group arrived (match screen): the games load restarts with them (RelaunchJobContinuation). */
class RelaunchGamesJob(
    private val viewModel: GamesViewModel,
    private val games: List<GameItemUI>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RelaunchJobContinuation(viewModel, games)()
    }
}

/** The games found by the match screen's search arrived: they replace the markets list shown. */
class ResetGamesJob(
    private val viewModel: GamesViewModel,
    private val games: List<GameItemUI>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveHeader.postValue(StateHandler(SuccessState(games)))
    }
}
