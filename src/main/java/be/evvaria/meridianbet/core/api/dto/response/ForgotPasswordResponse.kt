/*
 * Maps a forgot-password response to the UI model, copying the error code and the payload's
 * account id, communication method and message.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.ForgotPasswordModelUI
import mapper.Mapper

class ForgotPasswordResponse : Mapper<ForgotPasswordResponse, ForgotPasswordModelUI> {

    var errorCode: String? = null
        private set

    val payload = Payload()

    /**
     * Unlike the sibling mappers, this passes null values through without defaults.
     */
    override fun map(value: ForgotPasswordResponse): ForgotPasswordModelUI {
        return ForgotPasswordModelUI(
                errorCode = value.errorCode,
                accountId = value.payload.accountId,
                communicationMethod = value.payload.communicationMethod,
                message = value.payload.message
        )
    }
}
