/*
 * Passes the uniqueness check's error code and boolean result unchanged into the UI model.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.ValidateUniquenessResponseUI
import mapper.Mapper

class ValidateUniquenessResponse : Mapper<ValidateUniquenessResponse, ValidateUniquenessResponseUI> {

    override fun map(value: ValidateUniquenessResponse): ValidateUniquenessResponseUI {
        return ValidateUniquenessResponseUI(
            errorCode = value.errorCode,
            payload = value.payload
        )
    }

    var errorCode: String? = null
    /**
     * Stays false when the reply carries no payload.
     */
    var payload: Boolean = false
}
