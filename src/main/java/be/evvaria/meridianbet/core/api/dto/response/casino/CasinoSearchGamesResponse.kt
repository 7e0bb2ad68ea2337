/*
 * Converts a game search response into a CasinoSearchGamesModel holding games, a more-results flag
 * and optional categories. map reads only its argument's payload. A null game list becomes an
 * empty list and a null hasMore becomes false, but a null category list stays null rather than
 * becoming empty.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.modelui.SearchCasinoCategoryUI
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import mapper.Mapper

class CasinoSearchGamesResponse : Mapper<CasinoSearchGamesResponse, CasinoSearchGamesModel> {
    val payload: SearchedPayload = SearchedPayload()

    override fun map(value: CasinoSearchGamesResponse) = CasinoSearchGamesModel(
        games = value.payload.games?.map {
            // Only images and the provider id get defaults, [] and 0. Other fields pass through
            // unchanged, and sectionId starts at -1.
            CasinoGameModel(
                id = it.id,
                name = it.name,
                slugUrl = it.slugUrl,
                images = it.images ?: listOf(),
                favourite = it.favourite,
                minBet = it.minBet,
                maxBet = it.maxBet,
                lines = it.lines,
                casinoProviderName = it.casinoProviderName,
                casinoProviderId = it.casinoProviderId ?: 0,
                funMode = it.funMode,
                displayOrder = it.displayOrder,
                rtp = it.rtp,
                url = it.url,
                sectionId = -1,
                isIncludedInPromotion = it.isIncludedInPromotion,
                casinoCategoriesIds = it.casinoCategoriesIds
            )
        } ?: emptyList(),
        hasMore = value.payload.hasMore ?: false,
        casinoCategories = value.payload.casinoCategories?.map {
            // Each category keeps only its id, display name and image URL, and all three pass
            // through unchanged.
            SearchCasinoCategoryUI(
                id = it.id,
                displayName = it.displayName,
                imageUrl = it.imageUrl
            )
        }
    )
}
