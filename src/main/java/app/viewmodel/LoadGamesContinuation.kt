package app.viewmodel

import app.outcome.StateHandler
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI

/**
 * The games load RelaunchJobContinuation runs in gamesJob: the arrived games become the match
 * screen's markets list (liveHeader) and the list its market search filters (allMatches).
 */
class LoadGamesContinuation(
    private val viewModel: GamesViewModel,
    private val itemList: List<Any>
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        viewModel.allMatches = itemList as List<MatchDetailsUI>
        viewModel.liveHeader.postValue(StateHandler(SuccessState(itemList)))
    }
}
