/*
 * Holds the payload of an external registration. Its map returns the given response unchanged.
 */
package be.evvaria.meridianbet.core.api.dto.response.register

import mapper.Mapper

class RegisterExternallyResponse : Mapper<RegisterExternallyResponse, RegisterExternallyResponse> {

    var payload: RegisterExternallyResponsePayload? = null
        private set

    override fun map(value: RegisterExternallyResponse): RegisterExternallyResponse {
        return value
    }
}
