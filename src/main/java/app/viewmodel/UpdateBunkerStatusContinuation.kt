package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.UpdateBunkerStatusValue

class UpdateBunkerStatusContinuation(
    val jalveDorViewModel: TicketViewModel2,
    val status: String
) {
    suspend operator fun invoke() {
        val value = UpdateBunkerStatusValue(this.status)
        this.jalveDorViewModel.bunkerRepository.updateBunkerStatus(value)
        // A system the server holds is set again with the new bankers (SystemTicketBuilder reads them from the
        // stored items), at its combination where the other picks still allow it; the slip shows the answer.
        val repository = jalveDorViewModel.loadTicketsPage.ticketRepository
        val ticket = repository.getCurrentTicket()?.takeIf { it.ticketType == "SYSTEM" } ?: return
        val others = repository.getTicketItems(ticket.id).filter { !it.bunker }
        val combination = minOf(others.maxOfOrNull { it.minimumWins } ?: return, others.size)
        jalveDorViewModel.selectCombination(combination)
    }
}
