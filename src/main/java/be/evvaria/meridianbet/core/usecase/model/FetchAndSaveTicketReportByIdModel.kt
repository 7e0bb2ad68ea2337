/*
 * Ticket id with three flags that all default false; as a plain class, it compares by reference.
 */
package be.evvaria.meridianbet.core.usecase.model

class FetchAndSaveTicketReportByIdModel(
    val ticketId: String,
    val isReport: Boolean = false,
    val isTemporary: Boolean = false,
    val isScanned: Boolean = false
)
