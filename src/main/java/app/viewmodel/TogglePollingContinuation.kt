/*
 * Restarts jackpot refreshing: the previous refreshJob is cancelled and awaited, and when enabled
 * a new job waits forty seconds, marks jackpotPollingState as polling, then calls refreshJackpot
 * every forty seconds.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val FORTY_SECONDS = 40_000L

internal suspend fun CasinoViewModel2.togglePolling(enablePlayersCount: Boolean) {
        refreshJob?.cancelAndJoin()
        refreshJob = null
        jackpotPollingState.isPolling = false

        if(enablePlayersCount) refreshJob =
                viewModelScope.launch(Dispatchers.Default) {
                    delay(FORTY_SECONDS)
                    // If isPolling was set to true elsewhere during the first wait, this job ends
                    // without refreshing.
                    if (!jackpotPollingState.isPolling) {
                        jackpotPollingState.isPolling = true
                        while (true) {
                            refreshJackpot()
                            delay(FORTY_SECONDS)
                        }
                    }
                }
    }
