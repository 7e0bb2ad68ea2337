/*
 * Maps a registration response into RegistrationResponseUI, passing on the error list and the
 * account details from the SMS payload.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.RegistrationResponseUI
import app.error2.ErrorResponse2
import mapper.Mapper

class CreateRegistrationResponse: Mapper<Any?, Any?> {
    var errors: java.util.ArrayList<ErrorResponse2>? = null
        private set
    var payload: PayloadSMS = PayloadSMS()

    override fun map(o: Any?): Any? {
        return map(o as CreateRegistrationResponse)
    }

    /**
     * Missing payload values become 0 for accountId and empty strings for personalId, phone and
     * the activation method; errors and createTime pass through as they are and may be null.
     */
    fun map(value: CreateRegistrationResponse): RegistrationResponseUI {
        return RegistrationResponseUI(
            errors = value.errors,
            accountId = value.payload.accountId ?: 0,
            personalId = value.payload.personalId ?: "",
            phone = value.payload.phone ?: "",
            createTime = value.payload.createTime,
            accountActivationMethod = value.payload.accountActivationMethod ?: ""
        )
    }

}
