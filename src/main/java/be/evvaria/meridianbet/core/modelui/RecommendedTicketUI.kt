/*
 * Both fields have defaults, so a no-argument instance has ticket id zero and no selections.
 */
package be.evvaria.meridianbet.core.modelui

data class RecommendedTicketUI(
    val ticketId: Int = 0,
    val selections: List<RecommendedSelectionUI> = emptyList()
)
