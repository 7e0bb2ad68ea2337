/*
 * Paging window, given as offset and size, plus the term for a casino game search.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchedSearchedCasinoGamesValue(
    val offset:Int,
    val size:Int,
    val searchedTerm:String
)
