/*
 * Reads the standard settings from the settings source and posts them to standardSettingsLiveData.
 */
package app.viewmodel

import app.util.DateFormatter

class ObserveStandardSettingsTask(private val viewModel: PaymentViewModel) {
    suspend fun run() {
        val settings = viewModel.settingsUseCase.repository.source.observeStandard()
        DateFormatter.postResult(settings, viewModel.standardSettingsLiveData)
    }
}
