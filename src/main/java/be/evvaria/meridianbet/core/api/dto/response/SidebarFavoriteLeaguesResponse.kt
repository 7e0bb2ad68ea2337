/*
 * Turns a sidebar favorite-leagues response into league models, one LeagueModel per payload entry.
 * Missing league, region or sport ids become -1 and a missing name becomes an empty string.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.LeagueModel
import mapper.Mapper

class SidebarFavoriteLeaguesResponse : Mapper<SidebarFavoriteLeaguesResponse, List<LeagueModel>> {

    val payload: List<SidebarFavoriteLeaguesPayload> = emptyList()

    /**
     * Reads this object's own payload, not the value argument.
     */
    override fun map(value: SidebarFavoriteLeaguesResponse): List<LeagueModel> {
        return payload.map {
            val leagueId = it.league?.leagueId ?: -1L
            val name = it.league?.name?:""
            val regionId = it.region?.regionId?:-1L
            val sportId = it.sport?.sportId?:-1L
            return@map LeagueModel(
                id = leagueId,
                name = name,
                regionId = regionId,
                sportId = sportId
            )
        }
    }
}
