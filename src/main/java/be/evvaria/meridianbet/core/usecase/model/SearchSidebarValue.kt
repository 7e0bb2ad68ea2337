/*
 * Carries a search term, query text, an optional sport id defaulting to null, and an
 * EventCallback.
 */
package be.evvaria.meridianbet.core.usecase.model

import callbacks.EventCallback

data class SearchSidebarValue(
    val term: String,
    val sportId: Long? = null,
    val query: String,
    val onSearch: EventCallback,
)
