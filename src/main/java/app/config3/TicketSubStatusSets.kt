package app.config3

/**
 * Ticket sub-statuses that change what a ticket row shows.
 */
object TicketSubStatusSets {
    val cashOutSubStatuses = listOf("CASH_OUT")
    val waitingSubStatuses = listOf("WAITING", "WAITING_FOR_APPROVAL")
    val bonusChangeSubStatuses = listOf("BONUS_CHANGED", "BONUS_CHANGE_REQUIRED")
}
