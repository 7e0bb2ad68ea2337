/*
 * Flattens the sidebar's sport, region and league tree into sport models with nested regions and
 * leagues, defaulting null ids and counts to 0 and null names to "". Data is kept only when the
 * payload's locale matches the app's selected language. Order numbers encode the position at each
 * level, so sorting on them restores the server's nesting order.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.RegionModel
import be.evvaria.meridianbet.core.room.model.SportModel
import mapper.Mapper

class SportSidebarResponse : Mapper<SportSidebarResponse, List<SportModel>> {

    override fun map(value: SportSidebarResponse): List<SportModel> {
        val mappedData = mutableListOf<SportModel>()
        // A reply for another locale yields an empty list rather than sports in the wrong
        // language; map reads the receiver's payload, not value's.
        if (payload.locale == LanguageUtil.selectedLanguage()) {
            // Region order is sportIndex * 100 + regionIndex and league order is that value * 10 +
            // leagueIndex; for sport 1, region 2, league 3 this gives 102 and 1023. Values stay
            // distinct only while a sport has fewer than 100 regions and a region fewer than 10
            // leagues. Null region or league lists become empty lists, and a null sportId is
            // stored as 0 on the sport and on each of its regions and leagues.
            mappedData.addAll(payload.sports?.mapIndexed { index: Int, sport: SportDetailsResponse ->
                SportModel(
                    id = sport.sportId ?: 0,
                    name = sport.name ?: "",
                    eventCount = sport.eventCount ?: 0,
                    -1,
                    standardOrderIndex = index,
                    showStandardSport = true,
                    regions = sport.regions?.mapIndexed { regionIndex: Int, region: RegionResponse ->
                        RegionModel(
                            id = region.regionId,
                            name = region.name ?: "",
                            sportId = sport.sportId ?: 0,
                            iconName = region.iconName ?: "",
                            orderNumber = index * 100 + regionIndex,
                            leagues = region.leagues?.mapIndexed { leagueIndex: Int, league: LeagueResponse ->
                                LeagueModel(
                                    id = league.leagueId ?: 0,
                                    name = league.name ?: "",
                                    eventCount = league.eventCount ?: 0,
                                    regionId = region.regionId,
                                    sportId = sport.sportId ?: 0,
                                    orderNumber = (index * 100 + regionIndex) * 10 + leagueIndex,
                                    favoriteLeague = league.favoriteLeague ?: false
                                )
                            } ?: listOf(),
                        )
                    } ?: listOf(),
                    totalEventCount = sport.eventCount ?: 0
                )
            } ?: listOf())
        }
        // Empty when the locales differ or when the sports list is null.
        return mappedData
    }
    var errorCode: String? = null
        private set
    /**
     * Defaults to an empty locale response when no payload was read.
     */
    val payload: SportLocaleResponse = SportLocaleResponse()
    var parameters: String? = null
        private set
}
