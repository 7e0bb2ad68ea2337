/*
 * Pairs one sport id with a list of league ids, all typed as Long.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ListenEventsByLeaguesValue(
        val sportId: Long,
        val leagues: List<Long>
)
