package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.ActionHandler
import app.api.continuation.FetchTicketReportUseCase
import app.api.continuation.LiveEventsBySportUseCase
import app.api.continuation.PeriodicFetcher
import app.api.continuation.StandardDeltaFetcher
import app.api.continuation.TicketEventRefresher
import app.event.DomainUseCases
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Each public method starts a new coroutine on Dispatchers.IO in viewModelScope, so all pending
 * work is cancelled when the ViewModel is cleared. Repeated calls are never merged: two loadEvent
 * calls run side by side and may finish in either order.
 */
class CasinoViewModel2(
    val fetcherA: StandardDeltaFetcher,
    val fetcherB: StandardDeltaFetcher,
    val fetcherC: StandardDeltaFetcher,
    val ticketEventRefresher: TicketEventRefresher,
    val actionHandler: ActionHandler,
    val domainUseCasesF: DomainUseCases,
    val domainUseCasesG: DomainUseCases,
    val liveEventsBySportUseCase: LiveEventsBySportUseCase,
    val liveTicketRefresher: TicketEventRefresher,
    val fetchTicketReportUseCase: FetchTicketReportUseCase,
    val fetcherK: StandardDeltaFetcher,
    val fetcherL: StandardDeltaFetcher,
    val periodicFetcher: PeriodicFetcher,
    val fetcherN: StandardDeltaFetcher,
    val fetcherO: StandardDeltaFetcher,
) : ViewModel() {

    var firstJob: Job? = null
    var secondJob: Job? = null
    var thirdJob: Job? = null
    var fourthJob: Job? = null
    var fifthJob: Job? = null
    var sixthJob: Job? = null
    var seventhJob: Job? = null
    var eighthJob: Job? = null
    var ninthJob: Job? = null
    var tenthJob: Job? = null
    var eleventhJob: Job? = null

    fun loadDefaultData() {
        viewModelScope.launch(Dispatchers.IO) { DefaultDataFetch(this@CasinoViewModel2)() }
    }

    fun loadEvent(id: Long) {
        viewModelScope.launch(Dispatchers.IO) { EventFetch(this@CasinoViewModel2, id)() }
    }

    fun refreshGames() {
        viewModelScope.launch(Dispatchers.IO) { GamesRefresh(this@CasinoViewModel2)() }
    }

    /** Starts or stops the polling of the ticket screen; the ticket drawer follows its open state. */
    fun togglePolling(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { togglePolling(enablePlayersCount = enabled) }
    }

    fun loadJackpots() {
        viewModelScope.launch(Dispatchers.IO) { JackpotsFetch(this@CasinoViewModel2)() }
    }

    /**
     * The id and flag are passed on as given; toggling the same id twice quickly launches two
     * independent coroutines.
     */
    fun setEventFavourite(id: Long, isFavourite: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { FavouriteToggle(this@CasinoViewModel2, isFavourite, id)() }
    }

    fun setFilterEnabled(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { FilterToggle(this@CasinoViewModel2, enabled)() }
    }

    /**
     * size, offset and reset go straight to the page fetch; no check is made here for zero or
     * negative values.
     */
    fun loadBetsPage(size: Long, offset: Long, reset: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { BetsPageFetch(this@CasinoViewModel2, reset, size, offset)() }
    }

    fun loadTicketsPage(size: Long, offset: Long, reset: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { TicketsPageFetch(this@CasinoViewModel2, reset, size, offset)() }
    }

    fun loadResultsPage(size: Long, offset: Long, reset: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { ResultsPageFetch(this@CasinoViewModel2, reset, size, offset)() }
    }
}
