/*
 * Wraps a Long event id as an immutable value, with equality decided by that id alone.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetEventByIdValue(
    val eventId: Long
)
