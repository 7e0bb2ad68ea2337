package casino.mapper

import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import casino.model.CasinoGame

/** The lobby's game built from the game the data layer hands out. */
fun CasinoGameUI.toCasinoGame(): CasinoGame = CasinoGame(
    id = id,
    name = name,
    providerId = casinoProviderId,
    images = images,
    casinoProviderName = casinoProviderName,
    minBet = minBet,
    maxBet = maxBet,
    lines = lines,
    rtp = rtp,
    slugUrl = slugUrl,
    url = url,
    sectionId = sectionId,
    isIncludedInPromotion = isIncludedInPromotion == true,
    alternativeLaunchType = alternativeLaunchType,
    key = visibleKey.ifEmpty { "${id}_$sectionId" },
)

object CasinoGameMapper {
    /** The data layer's game of a lobby game picked in the section [sectionId] (null: its own). */
    @JvmStatic
    fun toCasinoGameUI(game: CasinoGame, sectionId: Int?): CasinoGameUI = CasinoGameUI(
        id = game.id,
        name = game.name,
        slugUrl = game.slugUrl,
        images = game.images,
        minBet = game.minBet,
        maxBet = game.maxBet,
        lines = game.lines,
        casinoProviderName = game.casinoProviderName,
        casinoProviderId = game.providerId,
        rtp = game.rtp,
        url = game.url,
        sectionId = sectionId ?: game.sectionId,
        visibleKey = game.key,
        alternativeLaunchType = game.alternativeLaunchType,
        isIncludedInPromotion = game.isIncludedInPromotion,
    )
}
