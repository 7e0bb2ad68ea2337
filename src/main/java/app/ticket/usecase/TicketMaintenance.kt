/*
 * Two repository-backed checks on stored tickets: one deletes a ticket only if it is marked
 * temporary, and the other tests the current ticket's subStatus for an authorization change.
 */
package app.ticket.usecase

import app.cache.flow.TicketRepository
import com.bumptech.glide.f_2

class TicketMaintenance(private val ticketRepository: TicketRepository) : f_2() {
    suspend fun removeTemporaryTicket(id: String) {
        val model = ticketRepository.getTicketById(id)

        // Unknown ids are ignored.
        if (model == null) return

        val ticketId = id

        if (model.isTemporary) {
            // Deletes the ticket's items, then the ticket, each in a transaction.
            ticketRepository.deleteTicketsByIds(listOf(ticketId))
        }
    }

    suspend fun isAuthorizationChangeRequired(): Boolean {
        val current = ticketRepository.getCurrentTicket()
        // Returns false when there is no current ticket.
        return current?.subStatus == "AUTHORIZATION_CHANGE_REQUIRED"
    }
}
