package app.sport.topsports

import app.betting.notify.LeagueFavoriteStore
import app.cache.flow.LeagueRepository
import app.cache.flow.RegionRepository
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.RegionModel

/**
 * Replaces the favorite leagues map with the given favorite leagues, then passes league and region ids on
 */
internal suspend fun DataStoreRepositoryImpl.syncLeaguesAndRegions(
    leagues: List<LeagueModel>,
    regions: List<RegionModel>
) {
    //Setting favorite leagues:
    LeagueFavoriteStore.favoriteLeagues = mutableMapOf()
    // The map was just replaced, so leagues no longer favorite drop out; non-favorites get no
    // entry rather than false.
    leagues.filter { it.favoriteLeague }
        .forEach { LeagueFavoriteStore.favoriteLeagues[it.id] = true }

    (leagueRepository as LeagueRepository).leagueDao.updateLeagueIds(leagues.map { it.id })
    (regionRepository as RegionRepository).regionDao.updateRegionIds(regions.map { it.id })

    // Runs only after both id updates have finished.
    loadRegionIcons()
}
