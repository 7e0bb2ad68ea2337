/*
 * Carries a list of selection ids, as strings, in one request.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class AddBraraTroToTicketRequest(
    val selectionIds: List<String>
)
