/*
 * Holds report filters: balance types, ticket statuses, a start–end time range and a save flag
 * that defaults to true.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ClientReportValue(
    val balanceType: List<String>,
    val startTime: Long,
    val endTime: Long,
    val ticketStatus: List<String>,
    val shouldSave: Boolean = true
)
