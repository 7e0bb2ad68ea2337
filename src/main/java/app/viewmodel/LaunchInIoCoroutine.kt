/*
 * Runs SetLiveStateCoroutine on Dispatchers.Main and suspends the caller until it finishes; it is
 * handed the inner withContext scope, not the one passed in.
 */
package app.viewmodel

import app.ui.ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to the main dispatcher and runs [SetLiveStateCoroutine] there.
 */
internal class LaunchInIoCoroutine(
    private val state: CasinoLobbyViewModel,
    private val owner: ScreenState
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            SetLiveStateCoroutine(state, owner)(this)
        }
    }
}
