/*
 * Loads either active or standard sports from bettingRepository, chosen by the isLive flag of a
 * FetchAndSaveActiveSportsValue built from the switch, and posts the result to errorState via
 * DateFormatter.postResult.
 */
package app.viewmodel

import app.util.DateFormatter
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveActiveSportsValue

class FetchActiveSportsCoroutine(
    private val viewModel: BettingViewModel,
    private val switch: Boolean
) {
    suspend operator fun invoke() {

        val result = when (FetchAndSaveActiveSportsValue(switch).isLive) {
            true -> viewModel.bettingRepository.loadActiveSports()
            false -> viewModel.bettingRepository.loadStandardSports()
        }
        DateFormatter.postResult(result, viewModel.errorState)
    }
}
