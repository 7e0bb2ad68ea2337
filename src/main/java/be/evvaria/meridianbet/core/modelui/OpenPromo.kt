/*
 * Closed set of promo destinations, so a when expression over OpenPromo can cover every case
 * without an else branch.
 */
package be.evvaria.meridianbet.core.modelui

sealed class OpenPromo {
    data class OpenSport(val sportId: Long) : OpenPromo()
    data class OpenRegion(val regionId: Long, val sportId: Long) : OpenPromo()
    data class OpenLeague(val leagueId: Long, val regionId: Long, val sportId: Long) : OpenPromo()
    data class OpenMatch(val matchIds: List<Long>) : OpenPromo()
    data class OpenSection(val sectionId: String) : OpenPromo()
    /**
     * OpenGame and OpenDefault both carry only a url and differ by type alone.
     */
    data class OpenGame(val url: String) : OpenPromo()
    data class OpenDefault(val url: String) : OpenPromo()
}
