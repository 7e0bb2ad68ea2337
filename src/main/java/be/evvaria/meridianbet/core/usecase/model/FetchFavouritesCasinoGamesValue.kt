/*
 * Holds one page id; being a data class, it gets value equality and copy.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchFavouritesCasinoGamesValue(val pageId: Int)
