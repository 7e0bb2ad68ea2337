/*
 * Clears the league view model's cached events, passing the stored timeout to clearEvents.
 */
package app.viewmodel

class DelayedTask(
    private val viewModel: LeagueViewModel,
    private val timeoutMillis: Long,
) {
    suspend fun run() {
        viewModel.eventCache.clearEvents(timeoutMillis)
    }
}
