package app.viewmodel

suspend fun TicketViewModel2.refreshFetch() {
    // Refreshes everything through cancelTicketById, not one ticket.
    cancelTicketById.refreshAll()
}
