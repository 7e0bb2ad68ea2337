/*
 * Carries a publicly writable response code and token; map returns its argument as is, with no
 * conversion.
 */
package be.evvaria.meridianbet.core.api.dto.response.checkin

import mapper.Mapper

class CheckInTokenResponse: Mapper<CheckInTokenResponse, CheckInTokenResponse> {
    var responseCode: String? = null
    var token: String? = null
    
    override fun map(value: CheckInTokenResponse): CheckInTokenResponse {
        return value
    }
}
