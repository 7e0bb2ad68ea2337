package viewmodels

import androidx.lifecycle.viewModelScope
import app.event.EventUseCase
import app.viewmodel.FavoriteLeagueViewModel
import app.viewmodel.LiveEventsViewModel
import async.AsyncBuilders
import async.AsyncDispatchers
import be.evvaria.meridianbet.core.usecase.model.UpdateEventHeaderValue
import java.util.WeakHashMap
import kotlin.coroutines.Continuation

/**
 * The game (market) chosen in the chooser of a sport header: every event of the sport then shows
 * that game. Called in the compiled form: mask bit 4 set means [isLive] takes its default (false).
 */
object EventsViewModel {

    @JvmStatic
    fun selectGame(viewModel: LiveEventsViewModel, sportId: Long, index: Int, isLive: Boolean, mask: Int) {
        AsyncBuilders.launch(
            viewModel.viewModelScope, AsyncDispatchers.background, null,
            SelectGameCoroutine(viewModel, sportId, index, isLive && mask and 4 == 0, false, false, null), 2
        )
    }

    @JvmStatic
    fun selectGame(viewModel: FavoriteLeagueViewModel, sportId: Long, index: Int, isLive: Boolean, mask: Int) {
        AsyncBuilders.launch(
            viewModel.viewModelScope, AsyncDispatchers.background, null,
            SelectGameCoroutine(viewModel, sportId, index, isLive && mask and 4 == 0, false, false, null), 2
        )
    }
}

/** Stores the chosen game index on the sport's live, top-live or pre-match events. */
class SelectGameCoroutine(
    private val useCase: EventUseCase,
    private val sportId: Long,
    private val index: Int,
    private val isLive: Boolean,
    private val isTopLive: Boolean,
    private val isTopStandard: Boolean,
) : suspend () -> Unit {

    constructor(viewModel: LiveEventsViewModel, sportId: Long, index: Int, isLive: Boolean, isTopLive: Boolean, isTopStandard: Boolean, continuation: Continuation<*>?) :
        this(viewModel.headerSetter, sportId, index, isLive, isTopLive, isTopStandard)

    constructor(viewModel: FavoriteLeagueViewModel, sportId: Long, index: Int, isLive: Boolean, isTopLive: Boolean, isTopStandard: Boolean, continuation: Continuation<*>?) :
        this(EventUseCase(viewModel.leagueUseCase.eventRepository, 0), sportId, index, isLive, isTopLive, isTopStandard)

    override suspend fun invoke() {
        useCase.updateEventHeader(UpdateEventHeaderValue(sportId, index, isLive, isTopLive, isTopStandard))
    }
}

/** The header whose game chooser is open, by header type (1 pre-match, 2 live); -1 for none. */
private val selectedHeaders = WeakHashMap<LiveEventsViewModel, HashMap<Int, Long>>()

fun LiveEventsViewModel.setSelectedHeader(type: Int, headerId: Long) {
    selectedHeaders.getOrPut(this) { HashMap() }[type] = headerId
}
