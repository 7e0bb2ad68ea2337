package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import mapper.Mapper

class LaunchCasinoGameResponse : Mapper<LaunchCasinoGameResponse, CasinoGamesPayload> {
    val payload: CasinoGamesPayload = CasinoGamesPayload()

    /**
     * Returns the payload itself. Conversion to CasinoGameModel is done separately by mapToModel.
     */
    override fun map(value: LaunchCasinoGameResponse) = value.payload
}

/**
 * Only images and the provider id get defaults, [] and 0, and sectionId starts at -1.
 * Promotion and category fields are left at the model's defaults.
 */
fun CasinoGamesPayload.mapToModel(): CasinoGameModel {
    return CasinoGameModel(
        id = this.id,
        name = this.name,
        slugUrl = this.slugUrl,
        images = this.images ?: listOf(),
        favourite = this.favourite,
        minBet = this.minBet,
        maxBet = this.maxBet,
        lines = this.lines,
        casinoProviderName = this.casinoProviderName,
        casinoProviderId = this.casinoProviderId ?: 0,
        funMode = this.funMode,
        displayOrder = this.displayOrder,
        rtp = this.rtp,
        url = this.url,
        sectionId = -1
    )
}
