/*
 * A plain class, not a data class, so two instances are equal only if they are the same object.
 */
package be.evvaria.meridianbet.core.modelui

class TicketButtonUI(val price: String, val ticketItemCount: Int)
