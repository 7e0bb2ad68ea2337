/*
 * Casts an email-activation response and maps it to Unit; the body has no fields to keep.
 */
package be.evvaria.meridianbet.core.api.dto.response

import mapper.Mapper

class EmailActivationResponse: Mapper<Any?, Any?> {
    fun map(value: EmailActivationResponse) = Unit

    override fun map(o: Any?): Any? {
        return map(o as EmailActivationResponse).let { Unit }
    }
}
