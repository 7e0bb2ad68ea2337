/*
 * Carries event IDs and a millisecond value; as a non-data class, it has no value equality.
 */
package be.evvaria.meridianbet.core.api.dto.request

class GetLiveFavoriteDeltaRequest(val eventIds: List<Long>, val milliseconds: Long)
