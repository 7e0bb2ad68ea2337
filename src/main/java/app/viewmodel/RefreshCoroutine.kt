/*
 * Asks the casino lobby view model's recentStore to refresh.
 */
package app.viewmodel

class RefreshCoroutine(
    private val viewModel: CasinoLobbyViewModel,
) {
    suspend fun run() {
        viewModel.recentStore.refresh()
    }
}
