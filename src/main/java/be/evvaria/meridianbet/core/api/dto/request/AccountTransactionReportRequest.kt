/*
 * Carries a start time and an end time, both Long, in one request.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class AccountTransactionReportRequest(
    val startTime: Long,
    val endTime: Long
)
