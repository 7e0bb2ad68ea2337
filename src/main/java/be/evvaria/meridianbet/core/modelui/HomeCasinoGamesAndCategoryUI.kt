/*
 * Groups one casino category's name with its games; both default to empty.
 */
package be.evvaria.meridianbet.core.modelui

data class HomeCasinoGamesAndCategoryUI(
    val categoryName: String = "",
    val games: List<HomeCasinoGameUI> = emptyList()
)
