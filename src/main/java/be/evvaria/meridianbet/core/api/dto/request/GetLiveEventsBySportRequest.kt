/*
 * Wraps a single sport ID as the request body for live events.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetLiveEventsBySportRequest(val sportId: Long)
