/*
 * Holds the mapped response, pairing each selection id with its group number.
 */
package be.evvaria.meridianbet.core.api.dto.response.braratro

data class AddBraraTroToTicket(
    val selectionWithGroupMap: HashMap<String, Int>? = null
)
