/*
 * Decodes a reply as a map from string keys to lists of event items; map returns it unchanged.
 */
package be.evvaria.meridianbet.core.api.dto.response.norsabex

import mapper.Mapper

class NorsaBexEventsResponse(): HashMap<String, List<NorsaBexEventItemResponse>>(), Mapper<NorsaBexEventsResponse, NorsaBexEventsResponse> {
    override fun map(value: NorsaBexEventsResponse): NorsaBexEventsResponse {
        return value
    }
}
