/*
 * Response wrapper whose map turns the payload of the given response into registration form data
 * for the UI.
 */
package be.evvaria.meridianbet.core.api.dto.response.register

import be.evvaria.meridianbet.core.modelui.FastRegistrationUserUI
import mapper.Mapper

class ExternalAccountInformationResponse :
    Mapper<ExternalAccountInformationResponse, FastRegistrationUserUI> {

    var payload: ExternalAccountInformationResponsePayload? = null
        private set

    override fun map(value: ExternalAccountInformationResponse): FastRegistrationUserUI {
        // A missing payload yields a default FastRegistrationUserUI rather than null.
        return value.payload?.mapToUI() ?: FastRegistrationUserUI()
    }
}
