/*
 * Carries an auth string, a timestamp and an operator id, each nullable and null until set; map
 * returns its argument as is.
 */
package be.evvaria.meridianbet.core.api.dto.response.norsabex

import mapper.Mapper

class NorsaBexTokenResponse : Mapper<NorsaBexTokenResponse, NorsaBexTokenResponse> {
    var auth: String? = null
    var timestamp: Long? = null
    var operatorId: String? = null
    override fun map(value: NorsaBexTokenResponse): NorsaBexTokenResponse {
        return value
    }
}
