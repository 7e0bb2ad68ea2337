/*
 * Fetches one league by its league, sport and region ids from the favourite league repository,
 * then posts the result to the view model's addState LiveData.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue
import app.util.DateFormatter

class LoadLeagueLiveDataTask(
    private val repository: FavoriteLeagueViewModel,
    private val leagueId: Long,
    private val sportId: Long,
    private val regionId: Long
) {
    suspend fun run() {
        val liveData = repository.addState
        val value = GetLeagueValue(leagueId, sportId, regionId)
        val result = repository.favoriteLeagueRepository.getLeague(value)
        DateFormatter.postResult(result, liveData)
    }
}
