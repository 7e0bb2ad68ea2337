/*
 * Check-in id event that carries a failure message.
 */
package checkin.event

data class CheckInGetIdEventError(val message: String) : CheckInGetIdEvent
