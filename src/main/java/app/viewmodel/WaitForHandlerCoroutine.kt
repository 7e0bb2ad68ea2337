/*
 * Clears the leagues held by leagueOutrightUseCase.
 */
package app.viewmodel

internal suspend fun LeagueFilterViewModel.waitForHandler() {
    leagueOutrightUseCase.clearLeagues()
}
