package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Jobs the screens launch in a view model's scope, each in the form the screens build them:
// the view model, the arguments, and a continuation the caller leaves null.

/** The outright (antepost) leagues of a region. */
class AntepostLoadJob(private val viewModel: SportsViewModel, private val regionId: Long, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getStandardOutright(regionId).join()
    }
}

/** The tabs of a sport: its outright offer decides whether the outright tab shows. */
class SportTabsLoadJob(private val viewModel: BettingViewModel, private val sportId: Long, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getStandardOutrightBySport(sportId)
    }
}

/** While subscribed, the events of the region are refreshed from the delta feed. */
class EventsSubscriptionJob(
    private val viewModel: CasinoViewModel2,
    private val subscribe: Boolean,
    private val regionId: Long,
    private val sportId: Long,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (subscribe) {
            FetchRegionDeltaDelayedTask(viewModel, regionId, sportId).run()
        } else {
            viewModel.regionDeltaFetcher.active = false
        }
    }
}

/** Pays out a retail ticket entered by its code. */
class PayoutRetailTicketCoroutine(
    private val code: Int,
    private val viewModel: TicketViewModel2,
    private val ticketId: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.payoutRetailTicket(ticketId, code)
    }
}

/** Starts the domain polling job again on return, when restart asks for it. */
class ResetJobCoroutine(private val viewModel: CasinoViewModel2, private val restart: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (restart) JobStartContinuation(viewModel)(scope)
    }
}

/** Builds the keno ball board the first time the keno screen opens. */
class KenoInitJob(private val viewModel: CasinoLobbyViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        KenoBallListBuilder(viewModel).run()
    }
}
