/*
 * Turns a parsed SMS activation reply into its UI model, falling back to an empty message when the
 * payload or its message is null.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.SmsActivationUI
import mapper.Mapper

class SmsActivationResponse : Mapper<SmsActivationResponse, SmsActivationUI> {

    override fun map(value: SmsActivationResponse): SmsActivationUI {
        return SmsActivationUI(
            message = value.payload?.message ?: ""
        )
    }
    var payload: SmsActivationPayload? = null
        private set
}
