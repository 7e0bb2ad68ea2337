/*
 * Loads standings for one league and first records the current time in
 * ConfigManager.lastFetchTimes, keyed by league id.
 */
package app.league2

import app.betting.notify.ConfigManager
import app.events.LeagueEventsUseCase
import app.usecase.AppUseCases
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueRequest
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.usecase.model.GetEventByLeagueValue
import java.util.Date

class LeagueEventsLoader(
    private val league: LeagueModel,
    private val repository: AppUseCases,
    private val eventParams: GetEventByLeagueValue
) {

    suspend operator fun invoke(): Any? {
        // The timestamp is written before the request, so it is set even when loading fails.
        ConfigManager.lastFetchTimes[league.id] = Date().time
        // Sport and league ids come from eventParams, but the region comes from the league model.
        return (repository.tertiary as LeagueEventsUseCase).loadStandardByLeague(
            GetStandardByLeagueRequest(
                eventParams.sportId,
                league.regionId,
                eventParams.leagueId,
                true
            ),
        )
    }
}
