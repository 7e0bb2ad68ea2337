package app.config3

/**
 * Status and type values of tickets, ticket selections, bet-boost prices and notifications, as
 * the server sends them, grouped the way the screens colour and filter them.
 */
object NotificationTypes {
    /** Open tickets, still waiting for their outcome. */
    val pendingStatuses = listOf("CONFIRMED", "IN_PROGRESS", "ACTIVE", "PENDING")
    val openStatuses = listOf("CONFIRMED", "IN_PROGRESS")
    val winningStatuses = listOf("WINNER", "HALF_WINNER", "PAID_OUT")
    val losingStatuses = listOf("LOSER", "HALF_LOSER")
    val payoutStatuses = listOf("WINNER", "PAID_OUT")
    val settledStatuses = listOf("WINNER", "HALF_WINNER", "PAID_OUT", "LOSER", "HALF_LOSER", "CANCELLED", "VOIDED")
    /** Tickets the server refused; a payin with one of these is reported as rejected. */
    val rejectedStatuses = listOf("REJECTED")
    val statuses = rejectedStatuses
    /** Statuses whose report is still refreshed. */
    val ticketStatuses = openStatuses
    val transactionTypes = listOf("STANDARD", "BONUS")

    /** Selection outcomes. */
    val neutralStatuses = listOf("ACTIVE", "FINISHED", "CANCELLED", "REFUND")
    val wonStatuses = listOf("WINNER", "HALF_WINNER")
    val lostStatuses = listOf("LOSER", "HALF_LOSER")
    val greyTypes = neutralStatuses
    val redTypes = lostStatuses
    val greenTypes = wonStatuses
    val redStatuses = lostStatuses
    val greenStatuses = wonStatuses

    /** Bet-boost price changes. */
    val noChangeStatuses = listOf("ACTIVE", "NO_CHANGE")
    val priceUpStatuses = listOf("WINNER", "PRICE_UP")
    val priceDownStatuses = listOf("LOSER", "PRICE_DOWN")

    /** Socket events that change a ticket's report. */
    val ticketEvents = listOf("TICKET_CHANGED", "TICKET_PAYOUT", "CASH_OUT")

    /** Notification types. */
    val bonusTypes = listOf("BONUS", "CASINO_PROMOTION")
    val INFO_TYPES = listOf("INFO")
}
