/*
 * A JalveDorEvent carrying a non-null status and an optional message text.
 */
package app.errors2

data class TicketRejected (val status: String, val message: String?) : JalveDorEvent()
