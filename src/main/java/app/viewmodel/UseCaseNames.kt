package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel

/** The ticket details' periodic reload: the report of the ticket is fetched and saved until it is settled. */
suspend fun ticketRefreshCoroutine(viewModel: CasinoViewModel2, model: FetchAndSaveTicketReportByIdModel) {
    viewModel.repository.isBusy = true
    viewModel.fetchTicketReportUseCase(model)
    viewModel.repository.isBusy = false
}
