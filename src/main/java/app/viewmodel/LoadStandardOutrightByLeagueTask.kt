/*
 * Asks the view model's league store to load standard outright data for one league, identified by
 * its league, sport and region ids.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightByLeagueValue

class LoadStandardOutrightByLeagueTask(
    private val repository: FavoriteLeagueViewModel,
    private val leagueId: Long,
    private val sportId: Long,
    private val regionId: Long
) {
    suspend fun run() {
        val value = GetStandardOutrightByLeagueValue(leagueId, sportId, regionId)
        repository.leagueStore.load(value)
    }
}
