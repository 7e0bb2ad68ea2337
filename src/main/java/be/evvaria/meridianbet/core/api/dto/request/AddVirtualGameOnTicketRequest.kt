/*
 * Carries the chosen values, event and market ids, and a multiplier flag.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class AddVirtualGameOnTicketRequest(
    val selectedValues: List<String>,
    val eventId: Long,
    val marketId: Long,
    val multiplier: Boolean
)
