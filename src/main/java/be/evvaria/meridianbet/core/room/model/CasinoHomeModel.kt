/*
 * Pairs home-screen games with navigation categories; only the navigation list may be null.
 */
package be.evvaria.meridianbet.core.room.model

data class CasinoHomeModel(
    val games: List<HomeCasinoGameModel> = listOf(),

    val homeCasinoNavigation: List<HomeCasinoCategoryModel>? = listOf(),
)
