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
import app.outcome.SuccessState
import app.base.BaseActivity
import app.ticket.EvtaVioAdapter

/**
 * Ticket list with open and settled tabs. openSettledPosition picks the tab and, through
 * statusFilters, the statuses requested.
 */
class EvtaVioFragment : BaseFragment2() {

    var binding: EarlyPayoutBinding? =
        null

    @get:JvmName("evtaVioViewModelRef")
    val evtaVioViewModel: TicketViewModel2 by viewModels()
    private val sharedTicketViewModel: SearchViewModel by viewModels()
    private val betsFilterViewModel: TicketViewModel by viewModels()
    private val casinoViewmodel: CasinoViewModel2 by viewModels()
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity. The other view models live only as long as this fragment.
     */
    private val sessionViewModel: BetViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * 0 is the open tab and 1 the settled tab. Results are only shown while this matches
     * statusGroup.position.
     */
    var openSettledPosition = 0
    /**
     * Tells the first resume, which clears and loads, apart from later resumes, which refresh in
     * place.
     */
    private var hasResumed = false
    var refreshPending = false
    var reloading = false
    private var loadingDialog: LoadingDialog? = null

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
        // On return, cached emptyTickets are shown at once if there are any. Otherwise reports for
        // the current tab are requested. reloadBets(false) then refreshes without blanking the
        // list.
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
            // First resume: the list is emptied before loading, so no old rows show.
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
        observeAppViewModel(betsFilterViewModel.loadingState, ::onStartReports, ::onFinishReports)
        observeAppViewModel(evtaVioViewModel.cancelState, ::onStartCancelTicket, ::onFinishCancelTicket)
        observeAppViewModel(evtaVioViewModel.detailsState, ::onSuccessDetails, ::onErrorDetails)
        observeApiViewModel(evtaVioViewModel.printState, ::onStartPrint, ::onFinishPrint)
        observeAppViewModel(sharedTicketViewModel.searchResults, ::onTicketDialog)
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
        updateEmptyText(0)
        // With no item animator, replaced lists swap rows without change animations.
        binding!!.ticketList.itemAnimator = null
        // The adapter is kept if one is already attached. The first callback clears the list and
        // any expansion. The second loads details on expand and resets the expansion on collapse.
        if (binding!!.ticketList.adapter == null) {
            binding!!.ticketList.adapter = EvtaVioAdapter(
                {
                    clearBets()
                    resetAdapterState()
                }, { targetId, expand ->
                    if (expand) fetchTicketDetails(targetId, true, true)
                    else resetAdapterState()
                }
            )
            // clearBets casts the adapter without a null check, so it must run only after the
            // adapter is set.
            clearBets()
        }


        binding!!.allButton.setOnClickListener {
            // Reloads only when there is no history or the last cancel result succeeded. The
            // current rows stay visible while loading.
            if (evtaVioViewModel.history.isEmpty() || evtaVioViewModel.ticketState.value?.state is SuccessState<*>) reloadBets(
                false
            )
            binding!!.emptyLayout.visibility = View.GONE
        }

        binding!!.sportButton.setOnClickListener { }
        binding!!.numbersButton.setOnClickListener {}
        binding!!.fastButton.setOnClickListener { }
        binding!!.scannedButton.setOnClickListener { }

        // The watcher only works on the views of this binding
        val searchBinding = binding!!
        ViewUtils.addTextWatcher(searchBinding.ticketSearch) { s ->
            ViewUtils.setVisible(searchBinding.clearSearchButton, !s.isNullOrEmpty())
        }

        // Clearing the search empties the list and reloads the current tab.
        binding!!.clearSearchButton.setOnClickListener {
            binding!!.ticketSearch.text.clear()
            binding!!.clearSearchButton.visibility = View.GONE
            reloadBets(true)
        }


        binding!!.filterButton.setOnClickListener {
            betsFilterViewModel.sendEvent(OtherEvent(TicketEvent.ShowCurrentFilter(TicketFilter.DefaultFilter(statusFilters)), "EvtaVio", "ShowCurrentFilter"))
        }

        binding!!.openButton.setOnClickListener {
            openSettledPosition = 0
            updateEmptyText(0)
            reloadBets(true)
        }

        binding!!.settledButton.setOnClickListener {
            openSettledPosition = 1
            updateEmptyText(1)
            reloadBets(true)
        }
        // Resets the search dimensions, then posts to searchQuery so its observers run again.
        Dimension.SearchQuery = ""
        Dimension.SearchResults = ""
        sharedTicketViewModel.searchQuery.postValue(Unit)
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
        // after switching to settled.
        if (openSettledPosition == binding!!.statusGroup.position) {
            if (binding!!.ticketList.adapter is EvtaVioAdapter) {
                (binding!!.ticketList.adapter as EvtaVioAdapter).submitList(tickets)
            }
        }
    }

    /**
     * Rebuilt on every read, so it always follows the latest openSettledPosition.
     */
    val statusFilters get() = ReportFilter().getStatusesByOpenSettled(openSettledPosition)

    private fun onErrorTickets(message: String) {
        ViewUtils.setVisible(binding!!.progressBar, false)
        SnackbarManager.showError(message)
        ViewUtils.setVisible(binding!!.emptyLayout, true)
    }

    private fun onSuccessReports(tickets: List<FilterReportTicket>?) {}
    private fun onErrorReports(message: String) {
        SnackbarManager.showError(message)
    }

    private fun onStartReports(any: Any?) {
        ViewUtils.setVisible(binding!!.progressBar, true)
    }

    private fun onFinishReports(any: Any?) {
        ViewUtils.setVisible(binding!!.progressBar, false)
        // The list jumps back to the top when a load finishes.
        binding!!.ticketList.scrollToPosition(0)
    }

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

    /**
     * Search results are shown exactly like fetched tickets, with the same tab check.
     */
    private fun onTicketDialog(tickets: List<Ticket?>) {
        onSuccessTickets(tickets)
    }

    val statusObserver = Observer<Pair<List<Ticket?>, List<FilterReportTicket>?>?> { pair ->
        if (pair != null) {
            onSuccessTickets(pair.first)
            onSuccessReports(pair.second)
        }
    }

    /** Refreshes the open/settled list after new tickets were shown, keeping the rows until it arrives. */
    suspend fun reload() = reloadBets(false)

    fun reloadBets(reload: Boolean = true) {
        reloading = true
        ViewUtils.setVisible(binding!!.progressBar, true)
        // reload=true blanks the list first. With false, old rows stay until the new list arrives.
        if (reload) (binding!!.ticketList.adapter as? EvtaVioAdapter)?.submitList(emptyList())
        evtaVioViewModel.switchedReportTickets.removeObserver(statusObserver)
        evtaVioViewModel.fetchEvtaVio(openSettledPosition)
    }

    /**
     * hide is passed as fromCache.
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
        ViewUtils.setVisible(binding!!.emptyLayout, false)
        (binding!!.ticketList.adapter as EvtaVioAdapter).submitList(emptyList())
        resetAdapterState()
    }

    /**
     * Collapses any expanded ticket and drops its loaded details.
     */
    fun resetAdapterState() {
        evtaVioViewModel.loadTicketDetails()
        (binding!!.ticketList.adapter as? EvtaVioAdapter)?.expandedTicket = null
        (binding!!.ticketList.adapter as? EvtaVioAdapter)?.expandedTicketId = ""
    }


    fun updateEmptyText(pos: Int) {
        // Only the open tab varies its empty text: without fingerprint enabled it shows the
        // not-logged-in message.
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
