/*
 * Waits the configured ticket update interval in seconds, or 10 seconds without a configuration.
 * It then sets that interval in milliseconds on fetchTicketReportUseCase and starts the use case
 * once, guarded by its ready flag.
 */
package app.viewmodel

import app.casino.limits.AppConfigHolder
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import kotlinx.coroutines.delay

internal suspend fun CasinoGameViewModel.refreshTickets(model: FetchAndSaveTicketReportByIdModel) {
    val delayTimes = (AppConfigHolder.initialConfiguration?.ticketUpdateInterval ?: 10) * 1000L
    delay(delayTimes)
    // Without a configuration nothing is set, although the wait has already passed.
    val interval = AppConfigHolder.initialConfiguration?.ticketUpdateInterval ?: return
    fetchTicketReportUseCase.delayTime = interval.toLong()
    // An interval of zero disables the periodic refresh
    if (fetchTicketReportUseCase.delayTime == 0L) return
    // For example, an interval of 15 gives 15000.
    fetchTicketReportUseCase.delayTime *= 1000
    if (!fetchTicketReportUseCase.ready) {
        fetchTicketReportUseCase.ready = true
        fetchTicketReportUseCase(model)
    }
}
