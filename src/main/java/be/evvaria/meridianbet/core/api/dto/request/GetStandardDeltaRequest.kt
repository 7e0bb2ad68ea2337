/*
 * Immutable request value carrying a sport id, a millisecond count and a list of event ids.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetStandardDeltaRequest(
    val sportId: Long,
    val milliseconds: Long,
    val eventIds: List<Long>,
)
