package ticket

import app.viewmodel.TicketViewModel2

/** What a pick in the player-market sheet does when the sheet picks one selection at a time. */
object SelectionActions {
    /** The selection goes on the ticket, or comes off it when it is already there. */
    @JvmStatic
    fun select(viewModel: TicketViewModel2, selectionId: String) = viewModel.selectTicket(selectionId)
}
