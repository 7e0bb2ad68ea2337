/*
 * Sends the view model's current pause value as a pause-limit update through the account API, then
 * posts the result to resultLiveData.
 */
package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.api.dto.request.UpdatePauseLimitRequest
import be.evvaria.meridianbet.core.usecase.model.UpdatePauseLimitValue

class UpdatePauseLimit(
    private val viewModel: SelfExclusionViewModel
) {
    suspend operator fun invoke() {
        val resultLiveData = viewModel.resultLiveData
        viewModel.accountInteractor.accountRepository.api.updatePauseLimit(
            UpdatePauseLimitRequest(
                UpdatePauseLimitValue(viewModel.currentValue ?: "").exclusionDuration
            )
        ).postResult(resultLiveData)
    }
}
