/*
 * Fetches and saves a ticket report by pin through ticketRepository, then posts the outcome to
 * sessionState.
 */
package app.viewmodel

import app.util.DateFormatter
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel

/**
 * All four arguments go unchanged into FetchAndSaveTicketReportByIdModel.
 */
private suspend fun AutoCashOutViewModel.fetchTicketReport(pin: String, skipPin: Boolean, retryResult: Boolean, resetServiceFields: Boolean) {
        DateFormatter.postResult(
            ticketRepository.fetchAndSaveTicketReportById(
                FetchAndSaveTicketReportByIdModel(pin, skipPin, retryResult, resetServiceFields)
            ),
            sessionState
        )
    }
