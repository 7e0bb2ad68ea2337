package app.viewmodel

import app.util.postResult

internal class LoadAndPostValueCoroutine(
    private val viewModel: BetViewModel,
) {
    suspend operator fun invoke() {
        // The loaded outcome is posted to balanceResult, not returned.
        viewModel.configStore.load()
            .postResult(viewModel.balanceResult)
    }
}
