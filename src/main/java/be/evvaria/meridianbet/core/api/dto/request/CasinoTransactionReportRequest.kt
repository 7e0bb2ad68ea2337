/*
 * Holds the start and end of the time window for a casino transaction report.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class CasinoTransactionReportRequest(
    val startTime: Long,
    val endTime: Long,
)
