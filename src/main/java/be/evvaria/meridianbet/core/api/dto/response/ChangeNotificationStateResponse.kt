/*
 * Unwraps a notification-state change response to its NotificationPayload, which may be null; the
 * typed map returns the receiver's payload.
 */
package be.evvaria.meridianbet.core.api.dto.response

import mapper.Mapper

class ChangeNotificationStateResponse: Mapper<Any?, Any?> {

    var payload: NotificationPayload? = null
        private set

    override fun map(o: Any?): Any? {
        return map(o as ChangeNotificationStateResponse)
    }

    fun map(value: ChangeNotificationStateResponse): NotificationPayload? {
        return payload
    }

}
