package app.viewmodel

class ReloadAction(private val viewModel: TicketViewModel2) {
    suspend fun invoke() {
        // Nothing is returned or posted by this action itself.
        viewModel.ticketsUseCase.reloadTickets()
    }
}
