/*
 * Wraps a list of league ids; equality compares the list contents.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetLeaguesValue(
    val leagueIds: List<Long> ,
)
