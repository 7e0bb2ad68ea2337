/*
 * Returns its exclusion payload as it is through the Mapper contract. The payload starts as a
 * default instance and is never replaced here.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

import mapper.Mapper

class SetLimitExclusionResponse : Mapper<SetLimitExclusionResponse, SetLimitExclusionPayload> {
    val payload = SetLimitExclusionPayload()
    override fun map(value: SetLimitExclusionResponse): SetLimitExclusionPayload {
        return payload
    }
}
