/*
 * Routes dialog callbacks by index, with each index casting its argument to the type that branch
 * expects. Branch 6 binds a ticket to the views and registers new handlers with indices 4 and 5,
 * which forward ticket events to owner.handleEvent. Branch 0 opens cash-out with a handler of
 * index 3, which reloads ticket details after a successful cash-out. Error branches pass a
 * PaymentError to owner.handleJalveDorEvent, some after clearing loading or resetting auto-cash.
 * All branches read owner.binding with !!, so the views must still exist.
 */
package app.evtavio.ticket

import app.errors.NoWhenBranchException as E_2
import android.widget.ImageView
import callbacks.EventCallback
import androidx.compose.a_2
import app.bankaccount.ActionClickListener
import app.config.StringResolver
import app.errors2.ApiError2
import app.errors2.PaymentError
import app.ticket.TicketEvent
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare

// Callback shared by the ticket dialog; the index picks the action to run
class TicketEventHandler(
    private val owner: TicketDialogFragment,
    private val index: Int
) : EventCallback {

    /**
     * A wrong argument type throws ClassCastException, and every branch that finishes returns
     * Unit.
     */
    override operator fun invoke(o: Any?): Any? {
        val z = true
        val unit = Unit
        when (index) {
            0 -> {
                // Nullable cast: a null ticket makes this branch do nothing.
                val ticket = o as TicketUI?
                if (ticket != null) {
                    owner.navigator.showCashOut(ticket, TicketEventHandler(owner, 3))
                }

                return unit
            }

            1 -> {
                // Non-nullable cast, so null throws; only ApiError2 is acted on, and any other
                // PaymentError is ignored.
                val pe = o as PaymentError
                if (pe is ApiError2) {
                    // The four known codes show a resolved message; three of them show the
                    // "CASH_OUT_NOT_ALLOWED" text, e.g. "CASH_OUT_NOT_ALLOWED_TICKET_CHANGED".
                    val str = pe.errorResponse.code()
                    if (str != null) {
                        when (str) {
                            "CASH_OUT_OFFER_NOT_AVAILABLE_FOR_TICKET_WITH_ID" -> {
                                owner.showError(StringResolver.resolve("CASH_OUT_NOT_ALLOWED"), z)
                                return unit
                            }
                            "CASH_OUT_NOT_ALLOWED" -> {
                                owner.showError(StringResolver.resolve("CASH_OUT_NOT_ALLOWED"), z)
                                return unit
                            }
                            "CASH_OUT_AMOUNT_CHANGED" -> {
                                owner.showError(StringResolver.resolve("CASH_OUT_AMOUNT_CHANGED"), z)
                                return unit
                            }
                            "CASH_OUT_NOT_ALLOWED_TICKET_CHANGED" -> {
                                owner.showError(StringResolver.resolve("CASH_OUT_NOT_ALLOWED"), z)
                                return unit
                            }
                        }
                    }
                    // A null or unrecognised code reaches here and goes to the generic error
                    // handler.
                    owner.handleJalveDorEvent(pe)
                }

                return unit
            }

            2 -> {
                val binding = owner.binding
                binding!!
                (binding.groupView as TicketExpandedView).resetAutoCash()
                return unit
            }

            3 -> {
                // The cast comes first, so an argument that is not a CashOutSuccess throws before
                // the when is reached.
                when (o as CashOutSuccess) {
                    is CashOutSuccess -> {
                        owner.loadTicketDetails()
                        return unit
                    }

                    else -> throw E_2(9, false)
                }
            }

            4 -> {
                // Indices 4 and 5 behave the same; branch 6 registers 4 on groupView and 5 on
                // ticketView.
                val event = o as TicketEvent
                owner.handleEvent(event)

                return unit
            }

            5 -> {
                val event = o as TicketEvent
                owner.handleEvent(event)

                return unit
            }

            6 -> {
                val ticket = o as TicketUI?
                val binding = owner.binding
                binding!!
                // True only for a non-null ticket whose item list is empty; e.g. a ticket with 0
                // items gives true, while a null ticket or null item list gives false.
                val isLoading = (ticket?.ticketItems?.isEmpty() ?: false) && ticket != null
                val groupView = binding.groupView as TicketExpandedView
                groupView.setLoading(isLoading)
                // Visible only when not loading and the ticket is not temporary; a null ticket
                // counts as neither, so the button shows.
                ViewUtils.setVisible(
                    binding.firstButton as ImageView,
                    !isLoading && !(ticket?.isTemporary ?: false)
                )
                if (ticket != null) {
                    // The subtitle is built from "#" and the temporary code, falling back to
                    // owner.ticketId when that code is null.
                    owner.binding!!.subtitleView.setText(
                        a_2.p(
                            "#",
                            ticket.temporaryTicketCode ?: owner.ticketId
                        )
                    )
                    (owner.binding!!.bankWidget as ImageView).setOnClickListener(
                        ActionClickListener(
                            8,
                            ticket,
                            owner
                        )
                    )
                    // Events from both ticket views come back through this class and reach
                    // owner.handleEvent.
                    groupView.setTicket(ticket, TicketEventHandler(owner, 4))
                    (binding.ticketView as TicketExpandedViewForShare).bindTicket(
                        ticket,
                        TicketEventHandler(owner, 5)
                    )
                }

                return unit
            }

            7 -> {
                // Branches 7 and 9 are the same: report the error, then reset auto-cash on the
                // expanded view.
                val event = o as PaymentError
                owner.handleJalveDorEvent(event)
                val binding = owner.binding
                binding!!
                (binding.groupView as TicketExpandedView).resetAutoCash()

                return unit
            }

            8 -> {
                val binding = owner.binding
                binding!!
                (binding.groupView as TicketExpandedView).resetAutoCash()
                return unit
            }

            9 -> {
                val event = o as PaymentError
                owner.handleJalveDorEvent(event)
                val binding = owner.binding
                binding!!
                (binding.groupView as TicketExpandedView).resetAutoCash()

                return unit
            }

            // Clears the loading state, closes this dialog and the navigator's dialogs, then calls
            // openRight on the activity.
            10 -> {
                val binding = owner.binding
                binding!!
                (binding.groupView as TicketExpandedView).setLoading(false)
                owner.dismiss()
                owner.navigator.dismissDialogs()
                owner.navigator.activity.openRight()
                return unit
            }

            11 -> {
                // Loading is cleared before the error is reported.
                val event = o as PaymentError
                val binding = owner.binding
                binding!!
                (binding.groupView as TicketExpandedView).setLoading(false)
                owner.handleJalveDorEvent(event)
                return unit
            }

            else -> {
                // Covers every index above 11: turns off the second button's loading state, as
                // TicketDialogToggleAction does, then reports the error.
                val event = o as PaymentError
                val binding = owner.binding
                binding!!
                (binding.secondButton as TicketDialogWidget).showLoading(
                    null,
                    false
                )
                owner.handleJalveDorEvent(event)

                return unit
            }
        }
    }
}
