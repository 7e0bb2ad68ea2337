/*
 * Handles clicks in TicketDialogFragment: type 0 dismisses the dialog, and any other type prints
 * the temporary ticket when it is loaded and has items.
 */
package app.evtavio.ticket

import app.ticket.PrintTicket

import android.view.View

import be.evvaria.meridianbet.core.modelui.TicketUI
import app.outcome.SuccessState

class TicketClickListener constructor(private val fragment: TicketDialogFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(type){
            0 -> {
                fragment.dismiss()
            }
            else ->
                if (fragment.ticketViewModel.switchedTemporaryTicket.value?.state is SuccessState<*>) {
                    val state = (fragment.ticketViewModel.switchedTemporaryTicket.value?.state as SuccessState<out TicketUI?>).data
                    if (!state?.ticketItems.isNullOrEmpty()) (fragment.ticketViewModel.switchedTemporaryTicket.value?.state as SuccessState<out TicketUI?>).data?.let {
                        fragment.handleEvent(
                            PrintTicket(
                                it
                            )
                        )
                    }
                }
        }
    }
}
