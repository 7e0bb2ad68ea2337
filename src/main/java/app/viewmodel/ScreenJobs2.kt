package app.viewmodel

import app.outcome.StateHandler
import app.outcome.SuccessState
import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// More jobs the screens launch in a view model's scope, in the form the screens build them:
// the view model, the arguments, and a continuation the caller leaves null.

/** The display name of the open region. */
class RegionLoadJob(
    private val viewModel: SportsViewModel,
    private val regionId: Long,
    private val sportId: Long,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadRegionName(regionId, sportId)
    }
}

/**
 * The regions of a sport with their leagues and events (FetchRegionsAndLeaguesTask): pendingItems
 * are the expanded regions, selectedItems the expanded leagues; the list reaches messageLiveData.
 */
class RegionListingLoadJob(
    private val viewModel: ListingViewModel,
    private val sportId: Long,
    private val pendingItems: ArrayList<Long>,
    private val selectedItems: ArrayList<Long>,
    private val isFirstLoad: Boolean,
    private val regionId: Long,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FetchRegionsAndLeaguesTask(viewModel, sportId, pendingItems, selectedItems, isFirstLoad, regionId).run()
    }
}

/** The favourite leagues of the player. */
class FavoriteLeaguesLoadJob(private val viewModel: FavoriteLeagueViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadFavoriteLeagues()
    }
}

/** The favourite leagues again, after a favourite changed. */
class FavoriteLeagueRefreshJob(private val viewModel: FavoriteLeagueViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadFavoriteLeagues()
    }
}

/** The favourite leagues, called from a coroutine the caller launched. */
class FavoriteLeaguesFetch(private val viewModel: FavoriteLeagueViewModel) {
    suspend fun invokeSuspend() {
        viewModel.loadFavoriteLeagues()
    }
}

/** Deselects every keno ball and shows the cleared board. */
class ResetKenoBallsJob(private val viewModel: CasinoLobbyViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.kenoStore.reset()
        postResult(SuccessState(viewModel.kenoStore.balls), viewModel.providerState)
    }
}

/** The next event after the opened one, for the other keno games. */
class CollectResultCoroutine(private val viewModel: CasinoLobbyViewModel, private val eventId: Long, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProcessResultJob(viewModel, eventId)(scope)
    }
}

/** Forgets the shown results; the results list is cleared. */
class ClearResultsJob(private val viewModel: CasinoLobbyViewModel) {
    suspend operator fun invoke() {
        viewModel.resultsData.postValue(StateHandler(SuccessState(emptyList<Any>())))
    }
}

/** Puts the picked SolroLix numbers on the ticket for the next round. */
class AddVirtualGameOnTicketJob2(private val viewModel: CasinoLobbyViewModel, private val selectedValues: List<String>) {
    suspend operator fun invoke() {
        postResult(
            viewModel.ticketUseCases.addVirtualGameOnTicket(AddVirtualGameOnTicketValue(selectedValues, false, 1, "SOLROLIX", 0)),
            viewModel.addToTicketState
        )
    }
}

/** Puts the racing picks of the bet type ("Forecast" or "Tricast") of the race type (subtype) on the ticket. */
class AddVirtualGameOnTicketJob(
    private val viewModel: CasinoLobbyViewModel,
    private val subtype: String,
    private val type: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.addVirtualGameOnTicketJob(subtype, type)
    }
}
