/*
 * Restarts the players-count polling loop: any running pollingJob is cancelled and awaited, then a
 * new loop starts on Dispatchers.Default only when enabled with a nonzero interval.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun CasinoViewModel2.restartPolling(enablePlayersCount: Boolean, delayTime: Long, playersCountDelayTime: Long) {
        // Waiting for cancellation to finish means the old loop has stopped before a new one can
        // start.
        pollingJob?.cancelAndJoin()
        pollingJob = null
        pollingState.isPolling = false

        // Example: playersCountDelayTime 0 leaves pollingJob null, so polling stays stopped.
        if(enablePlayersCount && playersCountDelayTime != 0L) pollingJob =
                viewModelScope.launch(Dispatchers.Default) {
                    while (true) {
                        // The delay comes before each fetch.
                        delay(playersCountDelayTime)
                        if (casinoCategory?.value != 17)
                            casinoUseCase.fetchAllJalsaNoLobbyPlayersCount()
                    }
                }
    }
