/*
 * Maps each event of the home payload to a BraraTroEventUI through mapToUI, keeping the server's
 * order; a null event list yields an empty list rather than null.
 */
package be.evvaria.meridianbet.core.api.dto.response.braratro

import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import mapper.Mapper

class BraraTroHomeResponse : Mapper<BraraTroHomeResponse, List<BraraTroEventUI>> {
    val payload = BraraTroHomePayload()
    val errorCode: Int? = null
    val parameters: String? = null

    override fun map(value: BraraTroHomeResponse): List<BraraTroEventUI> {
        val list = ArrayList<BraraTroEventUI>()
        val events = value.payload.events
        if (events != null) {
            for (event in events) {
                list.add(event.mapToUI())
            }
        }
        return list
    }
}
