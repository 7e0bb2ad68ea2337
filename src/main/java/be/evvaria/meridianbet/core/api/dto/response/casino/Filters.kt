/*
 * Holds a page's filter options; providers are nullable but default to empty.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

data class Filters(
    val providers: List<Providers>? = emptyList()
)
