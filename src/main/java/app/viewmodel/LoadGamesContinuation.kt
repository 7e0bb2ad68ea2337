package app.viewmodel

import app.outcome.StateHandler
import app.outcome.SuccessState

/** The games load RelaunchJobContinuation runs in gamesJob: the arrived games become the list the match screen shows. */
class LoadGamesContinuation(
    private val viewModel: GamesViewModel,
    private val itemList: List<Any>
) {
    suspend operator fun invoke() {
        viewModel.liveGames.postValue(StateHandler(SuccessState(itemList)))
    }
}
