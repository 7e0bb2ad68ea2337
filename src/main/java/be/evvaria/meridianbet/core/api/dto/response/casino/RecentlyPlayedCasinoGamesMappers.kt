@file:JvmName("RecentlyPlayedCasinoGamesResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel

/**
 * Maps one to one and keeps order, so an empty input gives an empty list. A null provider id
 * becomes 0 and null images become an empty list. Every game starts with isRecentlyPlayed false and
 * sectionId -1.
 */
fun List<CasinoGamesPayload>.mapToGamesModel(): List<CasinoGameModel> {
    val gamesModel = mutableListOf<CasinoGameModel>()
    this.forEach { gamesPayload ->
        gamesModel.add(
            CasinoGameModel(
                id = gamesPayload.id,
                name = gamesPayload.name,
                slugUrl = gamesPayload.slugUrl,
                images = gamesPayload.images ?: emptyList(),
                favourite = gamesPayload.favourite,
                minBet = gamesPayload.minBet,
                maxBet = gamesPayload.maxBet,
                lines = gamesPayload.lines,
                casinoProviderName = gamesPayload.casinoProviderName,
                casinoProviderId = gamesPayload.casinoProviderId ?: 0,
                funMode = gamesPayload.funMode,
                displayOrder = gamesPayload.displayOrder,
                rtp = gamesPayload.rtp,
                isRecentlyPlayed = false,
                url = gamesPayload.url,
                sectionId = -1,
                isIncludedInPromotion = gamesPayload.isIncludedInPromotion
            )
        )
    }
    return gamesModel
}

/**
 * A null name or slug becomes an empty string. pageId always starts at 0 and isSelected at
 * false, whatever the payload holds.
 */
fun List<ProvidersPayload>.mapToProvidersModel(): List<CasinoProvidersModel> {
    val providersModel = mutableListOf<CasinoProvidersModel>()
    this.forEach { providersPayload ->
        providersModel.add(
            CasinoProvidersModel(
                providerId = providersPayload.providerId,
                providerName = providersPayload.providerName ?: "",
                slugUrl = providersPayload.slugUrl ?: "",
                pageId = 0,
                isSelected = false
            )
        )
    }
    return providersModel
}
