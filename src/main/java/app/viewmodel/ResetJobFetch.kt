/*
 * Stops any previous refresh job and disables the filter. When asked, it starts a new job that
 * ticks every second until cancelled.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CasinoGameViewModel.resetJobFetch(turnOnTimer: Boolean) {
    // cancelAndJoin waits for the old job to end before it is replaced, so two jobs never overlap.
    refreshJob?.cancelAndJoin()
    refreshJob = null
    filterState.isEnabled = false
    if (turnOnTimer) {
        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                delay(1000)
            }
        }
    }
}
