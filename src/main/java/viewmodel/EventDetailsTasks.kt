package viewmodel

import app.outcome.StateHandler
import app.util.postResult
import app.viewmodel.EventByIdRefresher
import app.viewmodel.GamesViewModel
import app.viewmodel.LiveEventsViewModel
import app.viewmodel.SelectionPellaDexUpdater
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.usecase.model.SetGameFavouriteValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.cancelAndJoin
import kotlin.coroutines.Continuation

// The match details screen's jobs (EventDetailsFragment and its handlers launch them in the view
// models' scopes).

/** Loads the event from the server; once it is stored, the screen's event source shows it. */
class LoadEventTask(
    private val viewModel: LiveEventsViewModel,
    private val eventId: Long,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The load stores the event through the database, which Room refuses on the main thread.
        withContext(Dispatchers.IO) { EventByIdRefresher(viewModel, eventId)() }
    }
}

/** Stops the live updates of the event left behind and drops the value they were working on. */
class ResetEventTask(
    private val viewModel: LiveEventsViewModel,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveJob?.cancelAndJoin()
        viewModel.liveJob = null
        viewModel.pendingValue = null
    }
}

/** Hands the bet builder's current state (selections and price) to the screen. */
class LoadSelectionsTask(
    private val viewModel: GamesViewModel,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.pellaDexRepository.gameRepository.pellaDexLocalDataSource
        viewModel.livePellaDex.postValue(StateHandler(store.state.value))
    }
}

/**
 * A bet builder selection was tapped (its row already toggled it in SelectionStore): it is added
 * to or removed from the bet builder, which is priced again.
 */
class ToggleSelectionTask(
    private val selection: SelectionUI,
    private val viewModel: GamesViewModel,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val gameRepository = viewModel.pellaDexRepository.gameRepository
        SelectionPellaDexUpdater(selection, gameRepository).update()
        // A failed pricing leaves empty totals, so no stale price stays shown.
        viewModel.livePellaDex.postValue(StateHandler(gameRepository.pellaDexLocalDataSource.state.value))
    }
}

/** The favourite pin of a game was tapped: favourite tells the game's current state. */
class GameClickTask(
    private val viewModel: GamesViewModel,
    private val gameTemplateId: Long,
    private val favourite: Boolean,
    private val eventId: Long,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.preferences.setGameFavourite(SetGameFavouriteValue(gameTemplateId, favourite, eventId))
        postResult(result, viewModel.liveGames)
    }
}
