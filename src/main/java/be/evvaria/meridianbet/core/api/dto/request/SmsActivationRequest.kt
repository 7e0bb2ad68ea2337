/*
 * Carries an SMS activation code; phone and accountId may be null and can be reassigned later.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class SmsActivationRequest(

        val code: String,

        var phone: String?,

        var accountId: Int?

)
