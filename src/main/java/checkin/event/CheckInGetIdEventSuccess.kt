/*
 * Check-in id event that carries the appId on success.
 */
package checkin.event

data class CheckInGetIdEventSuccess(val appId: String) : CheckInGetIdEvent
