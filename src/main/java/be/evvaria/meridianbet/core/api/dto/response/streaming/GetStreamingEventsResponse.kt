/*
 * A list of event and stream id pairs; map hands back its argument unchanged.
 */
package be.evvaria.meridianbet.core.api.dto.response.streaming

import mapper.Mapper

class GetStreamingEventsResponse
    : ArrayList<GetStreamingEventsItemResponse>(),
    Mapper<GetStreamingEventsResponse, GetStreamingEventsResponse> {

    override fun map(value: GetStreamingEventsResponse): GetStreamingEventsResponse {
        return value
    }
}
