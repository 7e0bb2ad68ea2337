/*
 * String-keyed map of channel data; map returns its argument unchanged, with no conversion.
 */
package be.evvaria.meridianbet.core.api.dto.response.streaming

import mapper.Mapper

class StreamingInfoResponse : HashMap<String, ChannelData>(),
    Mapper<StreamingInfoResponse, StreamingInfoResponse> {

    override fun map(value: StreamingInfoResponse): StreamingInfoResponse {
        return value
    }
}
