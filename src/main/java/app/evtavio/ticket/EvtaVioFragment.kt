/*
 * Shows the user's bet tickets in a list with open/settled tabs, ticket-kind tabs, search, filter
 * and a scan button. onViewCreated subscribes to the view models' state LiveData, installs the
 * EvtaVioAdapter and wires the buttons. onResume and the action callbacks call reloadBets, which
 * asks TicketViewModel2 to fetch for openSettledPosition. The fetched tickets come back through
 * ticketsState to onSuccessTickets, which fills the adapter only if they belong to the current
 * tab. Tickets from reportTicketsRequest reach the list through statusObserver, which is attached
 * on each request and detached by reloadBets.
 */
package app.evtavio.ticket

import app.base2.BaseFragment2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import analytics.Dimension
import app.config.LoadingDialog
import app.ui.binding.EarlyPayoutBinding
import app.ui.dialogs.ViewUtils
import app.viewmodel.BetViewModel
import app.viewmodel.CasinoViewModel2
import app.viewmodel.SearchViewModel
import app.viewmodel.TicketViewModel
import app.viewmodel.TicketViewModel2
import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.core.modelui.ReportFilter
import be.evvaria.meridianbet.core.modelui.TicketUI
import app.outcome.StateHandler
import app.outcome.SuccessState
import androidx.lifecycle.map
import app.base.BaseActivity
import app.ticket.EvtaVioAdapter

class EvtaVioFragment : BaseFragment2() {

    /**
     * Set in onCreateView; every access below uses !!, so these methods may run only once the view
     * has been created.
     */
    var binding: EarlyPayoutBinding? =
        null

    @get:JvmName("evtaVioViewModelRef")
    val evtaVioViewModel: TicketViewModel2 by viewModels()
    val sharedTicketViewModel: Lazy<SearchViewModel> = viewModels()
    val betsFilterViewModel: Lazy<TicketViewModel> = viewModels()
    private val casinoViewmodel: CasinoViewModel2 by viewModels()
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity; updateEmptyText only reads its fingerprint flag.
     */
    private val sessionViewModel: BetViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * The tab index passed to fetchEvtaVio and getStatusesByOpenSettled, and compared with
     * ticketsPosition to accept or drop fetched tickets.
     */
    var openSettledPosition = 0
    /**
     * Tells the first resume, which does a full clearing reload, apart from later resumes, which
     * keep the shown rows.
     */
    private var hasResumed = false
    var refreshPending = false
    var reloading = false
    private var loadingDialog: LoadingDialog? = null
    /** Scrolls the list to a ticket (ScrollToItemAction). */
    val smoothScroller by lazy { androidx.recyclerview.widget.LinearSmoothScroller(requireContext()) }

    fun getEvtaVioViewModel(): TicketViewModel2 = evtaVioViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val inflated = EarlyPayoutBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onResume() {
        super.onResume()
        // On a later resume, stored emptyTickets are resubmitted if there are any; otherwise
        // report tickets are requested for the status group's position. Either way the
        // open/settled list is then refreshed without being cleared.
        if (hasResumed) {
            if (evtaVioViewModel.emptyTickets.isNotEmpty()) {
                (binding!!.ticketList.adapter as EvtaVioAdapter?)?.submitList(evtaVioViewModel.emptyTickets)
            } else {
                var position = binding!!.statusGroup.position
                evtaVioViewModel.requestReportTickets(
                    position, statusFilters
                )
            }
            updateEmptyText(binding!!.statusGroup.position)
            reloadBets(false)

        } else {
            hasResumed = true
            reloadBets(true)
        }
        (activity as BaseActivity).hideToolbar(false)
    }

    override fun onStop() {
        super.onStop()
        (activity as BaseActivity).hideToolbar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingDialog = LoadingDialog(requireContext())

        observeAppViewModel(evtaVioViewModel.ticketState, ::onCancelTicketSuccess, ::onCancelTicketError)
        observeAppViewModel(evtaVioViewModel.ticketsState, ::onSuccessTickets, ::onErrorTickets)
        observeAppViewModel(evtaVioViewModel.reportsState, ::onSuccessReports, ::onErrorReports)
        observeAppViewModel(betsFilterViewModel.value.loadingState, ::onStartReports, ::onFinishReports)
        observeAppViewModel(evtaVioViewModel.cancelState, ::onStartCancelTicket, ::onFinishCancelTicket)
        // Each observeResults call takes a success handler and then an error handler; the number
        // picks the branch inside TicketsEventHandler.
        observeResults(evtaVioViewModel.detailsState, TicketsEventHandler(this, 1), TicketsEventHandler(this, 7))
        observeResults(evtaVioViewModel.stateLiveData, TicketsEventHandler(this, 2), TicketsEventHandler(this, 3))
        // A success of ticketResult is narrowed to a SuccessState holding only the ticket's id, so
        // handler 4 gets an id rather than the TicketUI; errors and other values pass through
        // unchanged.
        observeResults(evtaVioViewModel.ticketResult.map { (it.state as? SuccessState<*>)?.let { ok -> StateHandler(SuccessState((ok.data as TicketUI?)?.ticketId)) } ?: it }, TicketsEventHandler(this, 4), TicketsEventHandler(this, 5))
        observeResults(evtaVioViewModel.amountLimit, TicketsEventHandler(this, 8), TicketsEventHandler(this, 10))
        // A tab of stored tickets asked for (the scanned ones) is shown by statusObserver, which the open and
        // settled lists' fetch (reloadBets) takes off again.
        evtaVioViewModel.reportTicketsRequest.observe(viewLifecycleOwner) { evtaVioViewModel.switchedReportTickets.observe(viewLifecycleOwner, statusObserver) }
        observeResults(evtaVioViewModel.deleteResultLiveData, TicketsEventHandler(this, 11), TicketsEventHandler(this, 12))
        observeResults(betsFilterViewModel.value.ticketResult, TicketsEventHandler(this, 13), TicketsEventHandler(this, 14))
        observeApiViewModel(evtaVioViewModel.printState, ::onStartPrint, ::onFinishPrint)
        observeResults(sharedTicketViewModel.value.searchResults, TicketsEventHandler(this, 6), TicketsEventHandler(this, 16))
        binding!!.titleText.text = getString(AppResources.string.my_bets)

        binding!!.ticketSearch.hint = getString(AppResources.string.ticket_number)

        binding!!.allButton.text = getString(AppResources.string.tab_all)

        binding!!.sportButton.text = getString(AppResources.string.tab_sport)
        ViewUtils.setVisible(binding!!.sportButton, false)

        binding!!.numbersButton.text = getString(AppResources.string.tab_numbers)
        ViewUtils.setVisible(binding!!.numbersButton, false)

        binding!!.fastButton.text = getString(AppResources.string.tab_fast)
        binding!!.scannedButton.text = getString(AppResources.string.tab_scanned)
        binding!!.openButton.text = getString(AppResources.string.tab_open)
        binding!!.settledButton.text = getString(AppResources.string.tab_setlled)
        // Position 0 is the default tab, so the first-tab text is shown before any tab is picked.
        updateEmptyText(0)
        binding!!.ticketList.itemAnimator = null
        // The adapter is only installed once; clearBets casts the adapter without a check, so it
        // must come after this assignment.
        if (binding!!.ticketList.adapter == null) {
            binding!!.ticketList.adapter = EvtaVioAdapter(TicketsEventHandler(this, 0), TicketsEventHandler(this, 9))
            clearBets()
        }


        // The ticket kinds, open and settled, and the scanner.
        listOf(binding!!.openButton, binding!!.settledButton, binding!!.allButton, binding!!.sportButton, binding!!.numbersButton,
            binding!!.fastButton, binding!!.scannedButton, binding!!.scanButton).forEachIndexed { branch, view ->
            view.setOnClickListener(TicketsClickListener(this, branch))
        }

        // The watcher only works on the views of this binding
        val searchBinding = binding!!
        // The clear button is visible only while the search field holds text.
        ViewUtils.addTextWatcher(searchBinding.ticketSearch) { s ->
            ViewUtils.setVisible(searchBinding.clearSearchButton, !s.isNullOrEmpty())
        }

        // Clearing the search empties the field, hides the button and reloads with an emptied
        // list.
        binding!!.clearSearchButton.setOnClickListener {
            binding!!.ticketSearch.text.clear()
            binding!!.clearSearchButton.visibility = View.GONE
            reloadBets(true)
        }


        // The filter event carries the statuses of the current open/settled tab.
        binding!!.filterButton.setOnClickListener {
            betsFilterViewModel.value.sendEvent(OtherEvent(TicketEvent.ShowCurrentFilter(TicketFilter.DefaultFilter(statusFilters)), "EvtaVio", "ShowCurrentFilter"))
        }

        // Resets the search analytics dimensions, then posts Unit to searchQuery, a signal with no
        // payload.
        Dimension.SearchQuery = ""
        Dimension.SearchResults = ""
        sharedTicketViewModel.value.searchQuery.postValue(Unit)
    }


    private fun onCancelTicketSuccess(data: Boolean?) {
        SnackbarManager.showSuccess(getString(AppResources.string.cancel_success))
        reloadBets(true)
    }

    private fun onCancelTicketError(message: String) {
        SnackbarManager.showError(message)
    }

    private fun onSuccessTickets(tickets: List<Ticket?>) {
        ViewUtils.setVisible(binding!!.progressBar, false)
        // Drops results meant for another tab, for example a slow open-tab response that arrives
        // after switching to settled (the segment row takes its new position only once its
        // selection has moved there, so a quick answer is checked by the tab it was asked for).
        if (openSettledPosition == evtaVioViewModel.ticketsPosition) {
            // Any adapter other than EvtaVioAdapter is left untouched.
            if (binding!!.ticketList.adapter is EvtaVioAdapter) {
                (binding!!.ticketList.adapter as EvtaVioAdapter).submitList(tickets)
            }
        }
    }

    /**
     * Recomputed on each read, so it always follows the current openSettledPosition.
     */
    @get:JvmName("openSettledStatuses")
    val statusFilters get() = ReportFilter().getStatusesByOpenSettled(openSettledPosition)

    fun getStatusFilters() = statusFilters

    /** Reloads the list (after a repeated ticket was put on the slip). */
    suspend fun fetchBets() = reloadBets(true)

    /** Refreshes the list in place (after a failure, or when the tickets' notes changed). */
    suspend fun refreshBets() = reloadBets(false)

    suspend fun syncBets() = reloadBets(false)

    /** The data of a success goes to onSuccess, the error of a failure to onError. */
    private fun observeResults(source: androidx.lifecycle.LiveData<*>, onSuccess: TicketsEventHandler, onError: TicketsEventHandler) {
        // A StateHandler is unwrapped to its state first. An ErrorState goes to onError; a
        // SuccessState goes to onSuccess only once isLoading is false; any other value is ignored.
        // For example, a SuccessState with isLoading true calls neither handler.
        source.observe(viewLifecycleOwner) { value ->
            when (val state = (value as? app.outcome.StateHandler<*>)?.state ?: value) {
                is app.outcome.ErrorState -> onError(state.error)
                is SuccessState<*> -> if (!state.isLoading) onSuccess(state.data)
                else -> {}
            }
        }
    }

    /**
     * The empty layout is shown on failure, so the user sees the empty text instead of a blank
     * list.
     */
    private fun onErrorTickets(message: String) {
        ViewUtils.setVisible(binding!!.progressBar, false)
        SnackbarManager.showError(message)
        ViewUtils.setVisible(binding!!.emptyLayout, true)
    }

    /**
     * No-op, so the report half of statusObserver's pair has no effect on the screen.
     */
    private fun onSuccessReports(tickets: List<FilterReportTicket>?) {}
    private fun onErrorReports(message: String) {
        SnackbarManager.showError(message)
    }

    private fun onStartReports(any: Any?) {
        ViewUtils.setVisible(binding!!.progressBar, true)
    }

    /**
     * Scrolls back to the top so the refreshed list starts at its first ticket.
     */
    private fun onFinishReports(any: Any?) {
        ViewUtils.setVisible(binding!!.progressBar, false)
        binding!!.ticketList.scrollToPosition(0)
    }

    /**
     * Cancelling and printing share the one loadingDialog. It is null until onViewCreated, in
     * which case show and dismiss are skipped.
     */
    private fun onStartCancelTicket(any: Any?) {
        loadingDialog?.show()
    }

    private fun onFinishCancelTicket(any: Any?) {
        loadingDialog?.dismiss()
    }

    private fun onSuccessDetails(ticket: TicketUI?) {
        (binding!!.ticketList.adapter as? EvtaVioAdapter)?.expandedTicket = ticket
    }

    private fun onErrorDetails(message: String) {
        SnackbarManager.showError(message)
    }

    private fun onStartPrint(any: Any?) {
        loadingDialog?.show()
    }

    private fun onFinishPrint(any: Any?) {
        loadingDialog?.dismiss()
    }

    private fun onTicketDialog(tickets: List<Ticket?>) {
        onSuccessTickets(tickets)
    }

    /**
     * A null pair is ignored. The ticket half still goes through onSuccessTickets, so the
     * tab-position check applies here too.
     */
    val statusObserver = Observer<Pair<List<Ticket?>, List<FilterReportTicket>?>?> { pair ->
        if (pair != null) {
            onSuccessTickets(pair.first)
            onSuccessReports(pair.second)
        }
    }

    /** Refreshes the open/settled list after new tickets were shown, keeping the rows until it arrives. */
    suspend fun reload() = reloadBets(false)

    /**
     * With reload true the list is emptied before the fetch; with false the current rows stay
     * until the answer replaces them. Removing statusObserver, which LiveData allows even when it
     * is not attached, stops report results from overwriting the fetched list.
     */
    fun reloadBets(reload: Boolean = true) {
        reloading = true
        ViewUtils.setVisible(binding!!.progressBar, true)
        if (reload) (binding!!.ticketList.adapter as? EvtaVioAdapter)?.submitList(emptyList())
        evtaVioViewModel.switchedReportTickets.removeObserver(statusObserver)
        evtaVioViewModel.fetchEvtaVio(openSettledPosition)
    }

    /**
     * The hide flag is passed on as fromCache.
     */
    fun fetchTicketDetails(ticketId: String, hide: Boolean, force: Boolean) {
        evtaVioViewModel.ticketReportSave(
            ticketId, fromCache = hide, force = force
        )
    }

    /**
     * Throws if the attached adapter is not a EvtaVioAdapter.
     */
    fun clearBets() {
        // The empty layout is hidden while the list is cleared, then the expanded-ticket state is
        // reset.
        ViewUtils.setVisible(binding!!.emptyLayout, false)
        (binding!!.ticketList.adapter as EvtaVioAdapter).submitList(emptyList())
        resetAdapterState()
    }

    /**
     * Clears the expanded ticket both by object (null) and by id (empty string) and tells the view
     * model to reload the ticket details.
     */
    fun resetAdapterState() {
        evtaVioViewModel.loadTicketDetails()
        (binding!!.ticketList.adapter as? EvtaVioAdapter)?.expandedTicket = null
        (binding!!.ticketList.adapter as? EvtaVioAdapter)?.expandedTicketId = ""
    }


    /**
     * Only tab 0 depends on the session: with fingerprint disabled it shows the not-logged-in
     * text. For example, pos 0 with fingerprint enabled, or pos 1 in any case, shows
     * evtavio_empty_list.
     */
    fun updateEmptyText(pos: Int) {
        val text = if (pos == 0) {
            if (sessionViewModel.isFingerprintEnabled()) {
                getString(AppResources.string.evtavio_empty_list)
            } else {
                getString(AppResources.string.evtavio_empty_list_not_logged_in)
            }
        } else {
            getString(AppResources.string.evtavio_empty_list)
        }
        binding!!.emptyText.text = text
    }
}
