/*
 * Pairs a query that may be null with a required category id.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetSearchCasinoGamesValue(
    val query: String?,
    val categoryId: Int,
)
