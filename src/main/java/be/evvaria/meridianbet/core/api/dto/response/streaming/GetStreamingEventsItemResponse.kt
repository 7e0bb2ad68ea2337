/*
 * One streaming entry pairing an event_id with a stream_id, both defaulting to empty strings.
 */
package be.evvaria.meridianbet.core.api.dto.response.streaming

import com.google.gson.annotations.SerializedName

class GetStreamingEventsItemResponse {
    @SerializedName("event_id")
    val eventId: String = ""

    @SerializedName("stream_id")
    val streamId: String = ""
}
