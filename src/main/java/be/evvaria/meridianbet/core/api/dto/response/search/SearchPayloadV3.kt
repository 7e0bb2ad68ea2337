/*
 * Search result with event, league and sport lists, each starting as an empty list.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

import java.util.Collections

class SearchPayloadV3 {
    val events: List<SearchEventPayloadV3> = Collections.emptyList()
    val leagues: List<SearchLeaguePayloadNew3> = Collections.emptyList()
    val sports: List<SearchSportsPayloadV3> = Collections.emptyList()
}
