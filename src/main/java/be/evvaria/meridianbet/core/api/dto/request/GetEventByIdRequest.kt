/*
 * Event ID request with a mutable firstTimeFetch flag that stays false unless set.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetEventByIdRequest(val eventId: Long, var firstTimeFetch: Boolean = false)
