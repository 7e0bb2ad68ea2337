/*
 * Coroutine block that sends the selected self-exclusion option and the original limit to
 * dailyLimitStore and posts the outcome to dialogLiveData.
 */
package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.SetSelfExclusionValue
import kotlinx.coroutines.CoroutineScope

class SetSelfExclusionJob(
    private val viewModel: SelfExclusionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // selectedOption and originalLimit are read when the job runs, not when it is created.
        viewModel.dailyLimitStore.setSelfExclusion(
            SetSelfExclusionValue(viewModel.selectedOption, viewModel.originalLimit)
        ).postResult(viewModel.dialogLiveData)
    }
}
