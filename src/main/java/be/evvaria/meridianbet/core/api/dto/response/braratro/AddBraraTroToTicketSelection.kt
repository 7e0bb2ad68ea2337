package be.evvaria.meridianbet.core.api.dto.response.braratro

/**
 * braraTroGroup defaults to 0, the same value the mapper uses for null.
 */
data class AddBraraTroToTicketSelection(
    val id: String? = null,
    val braraTroGroup: Int? = 0
)
