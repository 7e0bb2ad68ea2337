package be.evvaria.meridianbet.core.api.dto.response.streaming

import Za.b

/**
 * Both ids are non-null strings that default to empty.
 */
class GetStreamingEventsItemResponse {
    @b("event_id")
    val eventId: String = ""

    @b("stream_id")
    val streamId: String = ""
}
