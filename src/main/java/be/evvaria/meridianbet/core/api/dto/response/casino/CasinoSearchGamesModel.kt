/*
 * Holds one page of game search results: the games, whether more results exist, and optional
 * matching categories.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.modelui.SearchCasinoCategoryUI
import be.evvaria.meridianbet.core.room.model.CasinoGameModel

class CasinoSearchGamesModel(
    val games: List<CasinoGameModel> = emptyList(),
    val hasMore: Boolean = false,
    val casinoCategories: List<SearchCasinoCategoryUI>? = null
)
