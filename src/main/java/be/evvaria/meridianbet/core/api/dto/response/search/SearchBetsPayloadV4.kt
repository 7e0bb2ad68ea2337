/*
 * Pairs an event header with its markets to form one search result.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

data class SearchBetsPayloadV4(
    val header: Header,
    val markets: List<Market>
)
