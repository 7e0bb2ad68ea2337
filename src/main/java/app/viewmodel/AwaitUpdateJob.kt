/*
 * Loads events through the league view model's event use case.
 */
package app.viewmodel

class AwaitUpdateJob(
    private val viewModel: LeagueViewModel
) {
    suspend operator fun invoke() {
        viewModel.eventUseCase.loadEvents()
    }
}
