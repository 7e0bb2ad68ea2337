/*
 * Converts a page of casino games into a games model. Each game's fields are copied into a
 * CasinoGameModel, and a few trailing arguments take fixed values.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoGamesModel
import mapper.Mapper

class CasinoGamesResponse : Mapper<CasinoGamesResponse, CasinoGamesModel> {
    val payload: Payload = Payload()

    override fun map(value: CasinoGamesResponse): CasinoGamesModel {
        return CasinoGamesModel(
            games = value.payload.games?.map {
                CasinoGameModel(
                    it.id,
                    it.name,
                    it.slugUrl,
                    it.images ?: listOf(),
                    it.favourite,
                    it.minBet,
                    it.maxBet,
                    it.lines,
                    it.casinoProviderName,
                    it.casinoProviderId ?: 0,
                    it.funMode,
                    it.displayOrder,
                    it.rtp,
                    false,
                    it.url,
                    -1,
                    "",
                    it.isIncludedInPromotion,
                    null
                )
            }.orEmpty(),
            hasMore = value.payload.hasMore ?: false
        )
    }
}
