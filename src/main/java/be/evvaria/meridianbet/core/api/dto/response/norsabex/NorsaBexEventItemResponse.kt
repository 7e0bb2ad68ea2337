/*
 * One streamable event: id, name and stream id, all nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response.norsabex

class NorsaBexEventItemResponse {
    var event_id: String? = null
    var event_name: String? = null
    var stream_id: Long? = null
}
