/*
 * Wraps an integer size in an immutable value with generated equality and copy.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetFavouritesCasinoGamesValue(
    val size: Int
)
