/*
 * Turns the payload's selection list into an id-to-group map; a null list gives an empty map.
 */
package be.evvaria.meridianbet.core.api.dto.response.braratro

import mapper.Mapper

class AddBraraTroToTicketResponse : Mapper<AddBraraTroToTicketResponse, AddBraraTroToTicket> {
    val payload = AddBraraTroToTicketPayload()

    // Maps each selection id to its bet boost group.
    override fun map(value: AddBraraTroToTicketResponse): AddBraraTroToTicket {
        val map = HashMap<String, Int>()
        val selections = value.payload.selections
        if (selections != null) {
            for (selection in selections) {
                // Null ids all land on the empty key, and for any repeated key the last selection
                // wins.
                map[selection.id ?: ""] = selection.braraTroGroup ?: 0
            }
        }
        return AddBraraTroToTicket(map)
    }
}
