/*
 * For events listed in NotificationTypes.ticketEvents, waits the refresh interval, then fetches
 * and saves the ticket report and posts it to reportLiveData. Any other event returns at once.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import app.config3.NotificationTypes
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import app.util.DateFormatter

suspend fun ticketReportDelayCoroutine(
    event: String,
    refreshIntervalLongValue: Ref.LongRef,
    viewModel: AutoCashOutViewModel,
    ticketId: String,
    data: Boolean,
    reload: Boolean
) {
    if (!NotificationTypes.ticketEvents.contains(event)) return
    // The interval is read from the shared LongRef at this point, when the delay starts.
    delay(refreshIntervalLongValue.element)
    DateFormatter.postResult(
        viewModel.repository.fetchAndSaveTicketReport(
            FetchAndSaveTicketReportByIdModel(ticketId, true, data, reload),
        ),
        viewModel.reportLiveData
    )
}
