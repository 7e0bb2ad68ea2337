/*
 * Converts outright regions and their leagues into models whose order numbers come from list
 * positions.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.LeagueOutrightModel
import be.evvaria.meridianbet.core.room.model.RegionOutrightModel
import mapper.Mapper

class SportOutrightResponse : Mapper<SportOutrightResponse, List<RegionOutrightModel>> {
    var parameters: String? = null
        private set
    var errorCode: String? = null
        private set
    val payload: List<RegionOutrightResponse> = listOf()

    override fun map(value: SportOutrightResponse): List<RegionOutrightModel> {
        // Reads the receiver's payload, not value's; the region's list position becomes its order
        // number.
        return payload.mapIndexed { index, region -> region.mapToModel(index) }
    }
}

/**
 * League order is regionIndex * 1000 + listIndex, so region 2's fourth league gets 2003. Numbers
 * stay distinct while each region has under 1000 leagues. Null leagues give an empty list.
 */
fun RegionOutrightResponse.mapToModel(index: Int) = RegionOutrightModel(
    regionId = regionId,
    regionName = name ?: "",
    leagues = leagues?.mapIndexed { listIndex, league ->
        league.mapToModel(regionId, index * 1000 + listIndex)
    } ?: listOf(),
    orderNumber = index
)

/**
 * The region id comes from the parent region; a null name becomes "" and a null favourite flag
 * becomes false.
 */
fun LeagueOutrightResponse.mapToModel(regionId: Long, index: Int) = LeagueOutrightModel(
    leagueId = leagueId,
    leagueName = name ?: "",
    regionId = regionId,
    favoriteLeague = favoriteLeague ?: false,
    orderNumber = index
)
