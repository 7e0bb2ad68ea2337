/*
 * Turns a change-password response into a ChangePasswordResponseUI that holds only its error code,
 * which stays null unless the response set one.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.ChangePasswordResponseUI
import mapper.Mapper

class ChangePasswordResponse: Mapper<Any?, Any?> {

    var errorCode: String? = null
        private set

    override fun map(o: Any?): Any? {
        return map(o as ChangePasswordResponse)
    }

    fun map(value: ChangePasswordResponse): ChangePasswordResponseUI {
        return ChangePasswordResponseUI(errorCode)
    }
}
