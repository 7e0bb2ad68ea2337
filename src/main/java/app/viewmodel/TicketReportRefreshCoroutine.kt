/*
 * Cancels any running refresh job and waits for it to end, then resets repository.isBusy. When
 * continues is true, it launches a new ticketRefreshCoroutine on the IO dispatcher.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

suspend fun ticketReportRefreshCoroutine(
    viewModel: CasinoGameViewModel,
    continues: Boolean,
    model: FetchAndSaveTicketReportByIdModel
) {
    // Joining before launching means the old refresh job has finished before a new one starts.
    viewModel.job?.cancelAndJoin()
    viewModel.job = null
    viewModel.repository.isBusy = false
    if (continues) {
        viewModel.job = viewModel.viewModelScope.launch(Dispatchers.IO) {
            ticketRefreshCoroutine(viewModel, model)
        }
    }
}
