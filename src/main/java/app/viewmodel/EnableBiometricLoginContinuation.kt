/*
 * Starts the live ticket refresher of a casino game view model, setting its active flag before
 * refreshing so the refresh runs once.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class EnableBiometricLoginContinuation(val casinoGameViewModel: CasinoGameViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(casinoGameViewModel.liveTicketRefresher) {
            // Refresh only once; later calls do nothing
            if (!active) {
                active = true
                refreshTicketEvents(Unit)
            }
        }
    }
}
