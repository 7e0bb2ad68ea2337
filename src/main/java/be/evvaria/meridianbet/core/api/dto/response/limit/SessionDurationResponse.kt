/*
 * Hands back its session duration payload unchanged through the Mapper contract. The payload
 * starts as a default instance.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

import mapper.Mapper

class SessionDurationResponse : Mapper<SessionDurationResponse, SetSessionDurationPayload> {
    val payload = SetSessionDurationPayload()

    override fun map(value: SessionDurationResponse): SetSessionDurationPayload {
        return payload
    }

}
