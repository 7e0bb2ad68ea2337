package be.evvaria.meridianbet.core.api.dto.response

import mapper.Mapper

/** The answer to marking every pending notification as seen. */
class ReadAllNotificationsResponse : Mapper<ReadAllNotificationsResponse, ReadAllNotificationsResponse> {
    val errorCode: String? = null

    override fun map(value: ReadAllNotificationsResponse): ReadAllNotificationsResponse = value
}
