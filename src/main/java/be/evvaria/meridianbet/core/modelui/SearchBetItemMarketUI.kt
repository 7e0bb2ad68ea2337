/*
 * Holds one market of a search result with its selections and highlight query. The base id is
 * marketId as a string.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.response.search.Selection

data class SearchBetItemMarketUI(
    val marketId: Int,
    val templateId: Int,
    val name: String,
    val state: String,
    val overUnder: Double,
    val handicap: Double,
    val selections: List<Selection>,
    val isAvailable: Boolean,
    val highlightQuery: String
) : SearchBetItemUI(marketId.toString())
