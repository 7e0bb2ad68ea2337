/*
 * Wraps league repository calls as suspend operations that each return a SuccessState. They reset
 * league state in a way that depends on the configured kind, look up one league's ids for opening
 * a notification, and map a region's outright leagues to list items.
 */
package app.usecase

import app.base2.ComposeRoomUtils
import app.cache.flow.LeagueRepository
import app.mapper.toLeagueOutrightItemUI
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.LeagueForOpenNotificationUI
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightByRegionValue

/**
 * Kind is fixed at construction, so one instance always takes the same branch in clearLeagues.
 */
class LeagueOutrightUseCase(
    private val leagueRepository: LeagueRepository,
    private val kind: Int
) : ComposeRoomUtils() {

    suspend fun clearLeagues(): ResultState<Any?> {
        // Kind 2 resets the favorite league; every other kind clears the stored leagues.
        if (kind == 2) {
            leagueRepository.emitFavoriteLeagueChange(null)
        } else {
            leagueRepository.leagueLocalDataSource.leagueDao.clearLeagues()
        }
        return SuccessState(data = null)
    }

    /**
     * Returns success even when the league is absent, so a caller can only spot a missing league
     * by its zero ids.
     */
    suspend fun getLeagueForNotification(value: GetLeagueValue): ResultState<LeagueForOpenNotificationUI> {
        val league = leagueRepository.getLeague(value.leagueId)
        // A missing league falls back to zero ids.
        return SuccessState(
            data = LeagueForOpenNotificationUI(
                league?.id ?: 0L,
                league?.sportId ?: 0L,
                league?.regionId ?: 0L
            )
        )
    }

    suspend fun getStandardOutrightsByRegion(value: GetStandardOutrightByRegionValue): ResultState<List<Any>> {
        // An unknown or empty region gives an empty list, which is still returned as success.
        val items = mutableListOf<Any>()
        items.addAll(
            leagueRepository.getOutrightLeaguesByRegion(regionId = value.regionId)
                .map { dbOutrightLeague -> dbOutrightLeague.toLeagueOutrightItemUI() }
        )
        return SuccessState(data = items)
    }
}
