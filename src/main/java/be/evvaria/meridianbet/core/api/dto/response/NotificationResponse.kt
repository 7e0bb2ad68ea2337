/*
 * Wraps error details and notification payloads; map converts the payload list into
 * NotificationModel rows.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.NotificationModel
import mapper.Mapper

class NotificationResponse : Mapper<NotificationResponse,List<NotificationModel>> {
    var errorCode: String? = null
        private set
    var errorMessages: List<String>? = null
        private set
    val payload = emptyList<NotificationPayload>()


    /**
     * Reads this instance's own payload, not the value argument.
     */
    override fun map(value: NotificationResponse): List<NotificationModel> {
        return payload.mapToModel()
    }
}
