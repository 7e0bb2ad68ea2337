/*
 * Holds a single nullable hlsUrl for an event stream; map hands back its argument unchanged.
 */
package be.evvaria.meridianbet.core.api.dto.response.norsabex

import mapper.Mapper

class NorsaBexForEventResponse : Mapper<NorsaBexForEventResponse, NorsaBexForEventResponse> {
    var hlsUrl: String? = null
    override fun map(value: NorsaBexForEventResponse): NorsaBexForEventResponse {
        return value
    }


}
