package app.config3

/**
 * Error codes of a cash-out request that refresh the ticket instead of showing an error.
 */
object ReportStatuses {
    val statuses = listOf("CASH_OUT_AMOUNT_CHANGED", "CASH_OUT_OFFER_NOT_AVAILABLE_FOR_TICKET_WITH_ID", "CASH_OUT_NOT_ALLOWED")
}
