/*
 * Handles callbacks by branch number. Each instance is built with a fixed branch, and invoke casts
 * its untyped value to what that branch expects, such as a ticket list event, a TicketUI, a
 * PaymentError or a ticket id string. It then hands the work to the fragment, its view model or
 * its navigator. Several branches keep the TicketAdapter's expandedTicket and expandedTicketId in
 * step: a click stores only the id, a loaded ticket stores the TicketUI and clears the id, and
 * branch 7's error clears both. A value of another type makes the cast throw; otherwise invoke
 * returns Unit.
 */
package app.evtavio.ticket

import com.google.firebase.analytics.a
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsHolder
import app.base.RightDrawerHost
import app.config.StringResolver
import app.errors2.ApiError
import app.errors2.PaymentError
import app.ticket.AddAutoCashValue
import app.ticket.DeleteAutoCashValue
import app.ticket.DeleteTicketAction
import app.ticket.OpenEvent
import app.ticket.PrintTicket
import app.ticket.RepeatTicketAction
import app.ticket.ScrollToItemAction
import app.ticket.ShareTicketItemAction
import app.ticket.ShareTicketWithViewAction
import app.ticket.TicketAdapter
import app.ticket.TicketClickedAction
import app.ticket.TicketCollapseAction
import app.ticket.TicketEvent
import app.ticket.TicketsEvent
import app.ticket.TurboPayoutAction
import app.ui.dialogs.TicketShare
import app.ui.dialogs.ViewUtils
import app.viewmodel.SearchViewModel
import app.viewmodel.TicketViewModel
import callbacks.EventCallback
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.usecase.model.EvtaVioSetScrollItemValue
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TicketsEventHandler(private val fragment: EvtaVioFragment, private val branch: Int) : EventCallback {

    /**
     * The branch is fixed when the handler is created. For example, branch 13 builds a second
     * handler with branch 17, which no case matches, so it runs the else branch.
     */
    override operator fun invoke(value: Any?): Any? {

        val tracker = AnalyticsHolder.tracker
        when (branch) {
            0 -> {
                val event = value as TicketsEvent
                if (event is TicketClickedAction) {
                    fragment.getEvtaVioViewModel().loadTicketDetails()
                    // A click first sets expandedTicket to null and stores only the clicked id,
                    // and notifyDataSetChanged redraws every row. Branch 1 is the branch that
                    // later fills expandedTicket and clears the id.
                    fragment.binding!!.recyclerView.adapter.let {
                        (it as? TicketAdapter)?.expandedTicket = null
                        (it as? TicketAdapter)?.expandedTicketId = event.ticketId
                        (it as? TicketAdapter)?.notifyDataSetChanged()
                    }
                    // The event's temporary and scanned flags are passed through unchanged.
                    fragment.fetchTicketDetails(event.ticketId, event.isTemporary, event.isScanned)
                } else if (event is TicketCollapseAction) {
                    fragment.binding!!.recyclerView.adapter.let {
                        (it as? TicketAdapter)?.expandedTicket = null
                        (it as? TicketAdapter)?.notifyDataSetChanged()
                    }
                    fragment.getEvtaVioViewModel().loadTicketDetails()
                } else if (event is ShareTicketItemAction) {
                    ((tracker.source as FirebaseAnalytics?)?.a(Bundle(), "ShareTicket"))
                    // A temporary ticket is shared by its temporaryTicketCode, or by an empty
                    // string when that code is null. Any other ticket is shared by its ticketId.
                    fragment.activity?.let { it1 ->
                        ((TicketShare.shareTicket(it1, if (event.item.isTemporary) (event.item.temporaryTicketCode ?: "") else event.item.ticketId)))
                    }
                } else if (event is ScrollToItemAction) {
                    fragment.binding!!.run {
                        // The target position has to be set on the shared smoothScroller before
                        // startSmoothScroll, because a RecyclerView smooth scroller reads its
                        // target when it starts.
                        fragment.smoothScroller.targetPosition = event.itemPosition
                        recyclerView.layoutManager?.startSmoothScroll(
                            fragment.smoothScroller
                        )
                        fragment.getEvtaVioViewModel().setScrollItem(
                            EvtaVioSetScrollItemValue(event.ticketId, false)
                        )
                    }
                } else if (event is DeleteTicketAction) {
                    fragment.getEvtaVioViewModel().cancelTicket(event.ticketId)
                }
            }
            1 -> {
                // A null ticket still clears expandedTicketId and redraws the list, but openTicket
                // is skipped.
                val ticket = value as TicketUI?
                fragment.binding!!.recyclerView.adapter.let {
                    (it as? TicketAdapter)?.expandedTicket = ticket
                    (it as? TicketAdapter)?.expandedTicketId = ""
                    (it as? TicketAdapter)?.notifyDataSetChanged()
                }
                ticket?.run {
                    fragment.getEvtaVioViewModel().openTicket(ticketId, isTemporary, isScanned, status)
                }
            }
            2 -> {
                (fragment.activity as? RightDrawerHost)?.openRight()
                // fetchBets runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment's lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    fragment.fetchBets()
                }
            }
            3 -> {
                val it = value as PaymentError
                fragment.handleError(it)
                // Bets are refreshed after the error is handled, whatever the error was.
                fragment.lifecycleScope.launch {
                    fragment.refreshBets()
                }
            }
            4 -> {
                // On success, this branch hides the progress indicator, empties the search box and
                // reloads the report with the type control's position and the current status
                // filters. If a ticket id came with the result, its details are opened.
                val ticketId = value as String?
                fragment.binding!!.run {
                    ViewUtils.setVisibleOrHidden(progressFetch, false)

                    searchInput.setText("")
                    segmentedTicketType.e(4, false)
                    fragment.clearBets()
                    fragment.getEvtaVioViewModel().requestReportTickets(
                        segmentedTicketType.position,
                        fragment.getStatusFilters()
                    )
                    ticketId?.run {
                        fragment.navigator.showTicketDetails(ticketId, false, null, false, true, null, true)
                    }
                }
            }
            5 -> {
                val it = value as PaymentError
                fragment.binding!!.run {
                    ViewUtils.setVisibleOrHidden(progressFetch, false)
                    searchInput.setText("")
                    fragment.handleError(it)
                }
            }
            6 -> {
                val ticketId = value as String?
                fragment.binding!!.run {
                    // Only a non-null id shows the progress indicator, hides the search icon and
                    // starts fetchTicket. The shared search is reset with null in both cases.
                    if (ticketId != null) {
                        (ViewUtils.setVisibleOrHidden(progressFetch, true))
                        (ViewUtils.setVisibleOrHidden(searchIcon, false))
                        fragment.getEvtaVioViewModel().fetchTicket(ticketId)
                    }
                }
                (fragment.sharedTicketViewModel.value as SearchViewModel).search(null)
            }
            7 -> {
                val it = value as PaymentError
                // A failed ticket load clears both expanded fields and redraws the list before the
                // error is handled, so no row stays expanded.
                fragment.binding!!.recyclerView.adapter.let {
                    (it as? TicketAdapter)?.expandedTicket = null
                    (it as? TicketAdapter)?.expandedTicketId = ""
                    (it as? TicketAdapter)?.notifyDataSetChanged()
                }
                fragment.handleError(it)
            }
            8 -> {
                // Branches 8 and 11 fetch details again for the expanded ticket, but only when it
                // is neither scanned nor temporary. So both flags passed here are always false.
                // With no TicketAdapter, or no expanded ticket, nothing happens.
                val it = fragment.binding!!.recyclerView.adapter.let {
                    (it as? TicketAdapter)?.expandedTicket
                }
                if (it != null) {
                    if (!it.isScanned && !it.isTemporary)
                        fragment.fetchTicketDetails(it.ticketId, it.isTemporary, it.isScanned)
                }
            }
            9 -> {
                val event = value as TicketEvent
                // PrintTicket takes no action here, and any event type not listed below is ignored
                // as well.
                if (event is PrintTicket) {
                    // printing is not handled here
                } else if (event is ShareTicketWithViewAction) {
                    val trackerBundle: Bundle = Bundle()
                    ((tracker.source as FirebaseAnalytics?)?.a(trackerBundle, "ShareTicket"))
                    fragment.activity?.let { it1 ->
                        ((TicketShare.shareTicket(it1, if (event.ticket.isTemporary) (event.ticket.temporaryTicketCode ?: "") else event.ticket.ticketId)))
                    }
                } else if (event is TurboPayoutAction) {
                    (fragment.betsFilterViewModel.value as TicketViewModel).sendTicket(event.ticket)
                } else if (event is RepeatTicketAction) {
                    // refreshPending is set to true before repeatTicket is called, so the flag is
                    // already in place when the repeat request starts.
                    fragment.refreshPending = true
                    fragment.getEvtaVioViewModel().repeatTicket(event.ticketId)
                } else if (event is AddAutoCashValue) {
                    fragment.getEvtaVioViewModel().addAutoCashOut(event.ticketId, event.minimalCashOut)
                } else if (event is DeleteAutoCashValue) {
                    fragment.getEvtaVioViewModel().deleteAutoCashOut(event.ticketId, false)
                } else if (event is OpenEvent) {
                    fragment.navigator.showMatchDetails(event.eventId, true)
                }
            }
            10 -> {
                val hide = value as PaymentError
                fragment.handleError(hide)
                fragment.binding!!.recyclerView.adapter.let {

                }
            }
            11 -> {
                val it = fragment.binding!!.recyclerView.adapter.let {
                    (it as? TicketAdapter)?.expandedTicket
                }
                // Same rule as branch 8: scanned or temporary tickets are never fetched again.
                it?.run {
                    if (!isScanned && !isTemporary)
                        fragment.fetchTicketDetails(ticketId, isTemporary, isScanned)
                }
            }
            12 -> {
                val it = value as PaymentError
                fragment.handleError(it)
                fragment.binding!!.recyclerView.adapter.let {

                }
            }
            13 -> {
                val it = value as TicketUI?
                it?.run {
                    // The cash-out screen receives a handler on branch 17. No case matches 17, so
                    // its value goes to the else branch, which expects a CashOutSuccess.
                    val callback = TicketsEventHandler(fragment, 17)
                    fragment.navigator.showCashOut(this, callback)
                }
            }
            14 -> {
                val it = value as PaymentError
                if (it is ApiError) {
                    // CASH_OUT_NOT_ALLOWED, CASH_OUT_OFFER_NOT_AVAILABLE_FOR_TICKET_WITH_ID and
                    // CASH_OUT_NOT_ALLOWED_TICKET_CHANGED all show the resolved
                    // CASH_OUT_NOT_ALLOWED text. CASH_OUT_AMOUNT_CHANGED shows its own text, and
                    // any other code goes to handleError. A PaymentError that is not an ApiError
                    // produces no message from this branch.
                    val code = it.errorResponse.code()
                    if (code == "CASH_OUT_NOT_ALLOWED") {
                        fragment.showMessage(StringResolver.resolve("CASH_OUT_NOT_ALLOWED"), true)
                    } else if (code == "CASH_OUT_OFFER_NOT_AVAILABLE_FOR_TICKET_WITH_ID") {
                        fragment.showMessage(StringResolver.resolve("CASH_OUT_NOT_ALLOWED"), true)
                    } else if (code == "CASH_OUT_AMOUNT_CHANGED") {
                        fragment.showMessage(StringResolver.resolve("CASH_OUT_AMOUNT_CHANGED"), true)
                    } else if (code == "CASH_OUT_NOT_ALLOWED_TICKET_CHANGED") {
                        fragment.showMessage(StringResolver.resolve("CASH_OUT_NOT_ALLOWED"), true)
                    } else {
                        fragment.handleError(it)
                    }
                }
            }
            15 -> {
                val notes = value as List<*>?
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.syncBets()
                }
            }
            16 -> {
                val irrelevantError = value as PaymentError

                fragment.binding!!.run {
                    // This branch only hides viewOverItems and shows no message to the user.
                    ViewUtils.setVisible(viewOverItems, false)
                }
            }
            else -> {
                // Any branch number outside 0 to 16, such as 17 from the cash-out handler, ends up
                // here. The value must be a CashOutSuccess, and a successful cash-out reloads the
                // bets.
                val it = value as CashOutSuccess
                when (it) {
                    is CashOutSuccess -> {
                        fragment.reloadBets(true)
                    }
                }
            }
        }
        return Unit
    }

}
