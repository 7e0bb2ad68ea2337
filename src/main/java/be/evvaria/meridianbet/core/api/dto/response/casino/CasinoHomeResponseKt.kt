/*
 * Maps home page game and navigation payloads into stored models. Null numbers become 0, null
 * booleans become false and null strings become empty.
 */
@file:JvmName("CasinoHomeResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.HomeCasinoCategoryModel
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel
import java.util.UUID

/**
 * Copies each game together with its section's id, order and name, so one game listed in two
 * sections gives two models.
 */
fun List<CasinoGamesPayload>.mapToHomeModel(section: Section, pageId: Int): List<HomeCasinoGameModel> {
    val games = arrayListOf<HomeCasinoGameModel>()
    forEach { game ->
        games.add(HomeCasinoGameModel(
            section.sectionId ?: 0,
            section.displayOrder ?: 0,
            section.sectionName.orEmpty(),
            game.id,
            game.name.orEmpty(),
            game.images ?: listOf(),
            game.favourite ?: false,
            game.casinoProviderName.orEmpty(),
            game.casinoProviderId ?: 0,
            game.minBet ?: 0.0,
            game.maxBet ?: 0.0,
            game.lines ?: 0,
            game.funMode ?: false,
            game.displayOrder ?: 0,
            game.rtp ?: 0.0,
            game.isIncludedInPromotion,
            pageId
        ))
    }
    return games
}

/**
 * The id is a fresh random UUID, so mapping the same item twice gives models with different ids.
 */
fun CasinoNavigationItem.mapToModel(): HomeCasinoCategoryModel {
    return HomeCasinoCategoryModel(
        UUID.randomUUID().toString(),
        casinoNavigationItemType,
        name,
        url,
        image,
        slugUrl,
        casinoPageId,
        casinoGameId,
        displayOrder,
        parentCasinoPageId,
        0
    )
}
