/*
 * Carries a charge token and a redirectToACSForm value; map returns its argument as is, ignoring
 * this instance.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

import mapper.Mapper

class WelbeViaChargeTokenResponse : Mapper<WelbeViaChargeTokenResponse, WelbeViaChargeTokenResponse> {
    val chargeToken: String? = null
    val redirectToACSForm: String? = null

    override fun map(value: WelbeViaChargeTokenResponse): WelbeViaChargeTokenResponse {
        return value
    }
}
