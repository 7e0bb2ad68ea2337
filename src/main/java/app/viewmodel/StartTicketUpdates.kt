/*
 * Restarts periodic ticket reporting. Any running report job is cancelled and awaited first.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.casino.limits.AppConfigHolder
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class StartTicketUpdates(
    private val viewModel: AutoCashOutViewModel,
    private val ticketId: String,
    private val isActive: Boolean,
    private val isRefresh: Boolean,
    private val source: String
) {
    suspend operator fun invoke() {
        // Joining makes sure the old job has finished before a new one can be stored and launched.
        viewModel.reportState?.cancelAndJoin()
        viewModel.reportState = null

        // Interval is configured in seconds
        (AppConfigHolder.initialConfiguration?.ticketUpdateInterval?.toLong()?.takeIf {
            it != 0L
        }?.times(1000))?.let {
            viewModel.reportState = viewModel.viewModelScope.launch {
                viewModel.reportTicketEventually(
                    source,
                    it,
                    ticketId,
                    isActive,
                    isRefresh
                )
            }
        }
    }
}
