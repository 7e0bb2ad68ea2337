/*
 * Fetches the lifetime net profit through prefsStore, sending false and the caller's forceRefresh
 * flag in the request value, then posts the result to themeResult.
 */
package app.viewmodel

import app.util.postTo
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue

class LifetimeNetProfitFetch(
    private val viewModel: MainViewModel,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke() {
        val result = viewModel.prefsStore.fetchLifetimeNetProfit(
            FetchLifetimeNetProfitValue(false, forceRefresh)
        )
        result.postTo(viewModel.themeResult)
    }
}
