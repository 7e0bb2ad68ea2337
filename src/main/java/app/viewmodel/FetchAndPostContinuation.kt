/*
 * Loads from cacheRepository in viewModelScope and hands the result, with settingsLiveData, to
 * postResult.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.util.postResult
import kotlinx.coroutines.launch

fun CasinoViewModel.fetchAndPost() = viewModelScope.launch {
    postResult(cacheRepository.load(), settingsLiveData)
}
