/*
 * Search result like SearchPayloadV3 with an added bets list; every list starts out empty.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

import java.util.Collections

class SearchPayloadV4 {
    val events: List<SearchEventPayloadV3> = Collections.emptyList()
    val leagues: List<SearchLeaguePayloadNew3> = Collections.emptyList()
    val bets: List<SearchBetsPayloadV4> = Collections.emptyList()
    val sports: List<SearchSportsPayloadV3> = Collections.emptyList()
}
