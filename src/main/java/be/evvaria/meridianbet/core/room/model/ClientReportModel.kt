/*
 * Holds report tickets in a read-only list defaulting to empty.
 */
package be.evvaria.meridianbet.core.room.model

data class ClientReportModel(val tickets: List<TicketModel> = emptyList())
