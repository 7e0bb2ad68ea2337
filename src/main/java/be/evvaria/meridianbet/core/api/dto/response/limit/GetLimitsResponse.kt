/*
 * Wraps a list of limit payloads and turns it into LimitModel entries through the Mapper contract,
 * one model per payload entry, in the same order.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

import be.evvaria.meridianbet.core.room.model.LimitModel
import mapper.Mapper

class GetLimitsResponse : Mapper<GetLimitsResponse, List<LimitModel>> {
    /**
     * Defaults to an empty list, so map returns an empty list when no payload arrives.
     */
    val payload: List<GetLimitPayloadResponse> = emptyList()

    override fun map(value: GetLimitsResponse): List<LimitModel> {
        return arrayListOf<LimitModel>().apply {
            payload.forEach {
                this.add(it.mapToModel())
            }
        }
    }

}
