/*
 * Pairs a search term with an optional sportId, which may be null.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class SearchEventsRequest(
    val sportId: Long?,
    val term: String
)
