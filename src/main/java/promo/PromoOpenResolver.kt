/*
 * Decides what opening a promo should show, based on its stored header. The fields are checked in
 * a fixed order: match ids, then link, sport, region and leagues. The first field that is set
 * wins. Region and league targets are filled in with their sport and region from the repositories.
 */
package promo

import app.base2.ComposeRoomUtils
import app.cache.flow.LeagueRepository
import app.cache.flow.PromoRepository
import app.cache.flow.RegionRepository
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.common.util.convertToLongIds
import be.evvaria.meridianbet.core.modelui.OpenPromo
import be.evvaria.meridianbet.core.modelui.PromoModelUI

class PromoOpenResolver(
    val promoRepository: PromoRepository,
    val leagueRepository: LeagueRepository,
    val regionRepository: RegionRepository
) : ComposeRoomUtils() {

    suspend fun resolveOpenTarget(
        promoModel: PromoModelUI
    ): ResultState<*> {
        // If no header is stored under the key, an OpenDefault with an empty string is returned.
        val promoHeader = promoRepository.localPromoDataSource.getPromoHeader(promoModel.primaryKey)
            ?: return SuccessState(OpenPromo.OpenDefault(""))

        // For example, a header with both match ids and a linkId opens the matches, because match
        // ids are checked first.
        return if (promoHeader.matchIds.convertToLongIds().isNotEmpty()) {
            SuccessState(OpenPromo.OpenMatch(promoHeader.matchIds.convertToLongIds()))
        } else if (promoHeader.linkId.isNotEmpty()) {
            SuccessState(OpenPromo.OpenDefault(promoHeader.linkId))
        } else if (promoHeader.sportId.toLong() != 0L) {
            SuccessState(OpenPromo.OpenSport(promoHeader.sportId.toLong()))
        } else if (promoHeader.regionId.toLong() != 0L) {
            val regionId = promoHeader.regionId.toLong()
            val region = regionRepository.getRegion(regionId)
            // If the region is not found, -1 is used for the sport id.
            val sportId = region?.sportId ?: -1L
            SuccessState(OpenPromo.OpenRegion(regionId, sportId))
        } else if (promoHeader.leagueIds.convertToLongIds().isNotEmpty()) {
            // Only the first league id is used; the rest are ignored.
            val leagueId = promoHeader.leagueIds.convertToLongIds()[0]

            val league = leagueRepository.getLeague(leagueId)
            // If the league is not found, both ids become -1.
            val regionId = league?.regionId ?: -1L
            val sportId = league?.sportId ?: -1L

            SuccessState(OpenPromo.OpenLeague(leagueId, regionId, sportId))
        } else {
            // When no header field is set, the model's own linkId is used.
            SuccessState(OpenPromo.OpenDefault(promoModel.linkId))
        }
    }
}
