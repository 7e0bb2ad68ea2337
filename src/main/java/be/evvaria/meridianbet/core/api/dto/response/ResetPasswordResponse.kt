/*
 * Response whose map returns Unit and reads nothing from the reply.
 */
package be.evvaria.meridianbet.core.api.dto.response

import mapper.Mapper

class ResetPasswordResponse : Mapper<ResetPasswordResponse, Unit> {

    override fun map(value: ResetPasswordResponse) {
    }

}
