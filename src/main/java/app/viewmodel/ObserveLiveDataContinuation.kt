/*
 * Calls updateAnalyticsUserId on pinRepository and hands the result, with configResult, to
 * postResult.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.util.postResult
import kotlinx.coroutines.launch

fun BetViewModel.observeConfig() = viewModelScope.launch {
    postResult(pinRepository.updateAnalyticsUserId(), configResult)
}
