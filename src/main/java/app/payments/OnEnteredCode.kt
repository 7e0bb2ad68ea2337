/*
 * A payout event carrying the id and code of a ticket.
 */
package app.payments

data class OnEnteredCode(val ticketId: String, val ticketCode: String) : PayoutEvent()
