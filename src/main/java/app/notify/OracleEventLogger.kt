/*
 * Writes and clears the records that the abandoned-events reporter later reads. A new deposit is
 * stored with the current time and a formatted amount, and the record is removed by id when the
 * deposit no longer needs tracking. A new ticket is stored with the current time. Clearing removes
 * only ticket records; deposit records stay until they are deleted by id.
 */
package app.notify

import app.base2.ComposeRoomUtils
import app.cache.flow.AnalyticsRepository
import app.config.MoneyFormatter
import app.outcome.SuccessState
import app.util.DateFormatter
import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel
import be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel
import be.evvaria.meridianbet.core.usecase.model.LogDeleteDepositValue
import be.evvaria.meridianbet.core.usecase.model.LogNewDepositValue
import be.evvaria.meridianbet.core.usecase.model.LogNewTicketValue
import kotlinx.coroutines.delay

class OracleEventLogger(
    private val analyticsRepository: AnalyticsRepository
) : ComposeRoomUtils() {

    suspend fun logDeleteDeposit(value: LogDeleteDepositValue): SuccessState<Unit> {
        delay(0L)
        analyticsRepository.deleteDepositAnalytics(value.depositId)
        return SuccessState()
    }

    suspend fun logNewDeposit(value: LogNewDepositValue): SuccessState<Unit> {
        val deposit = OracleDepositAnalyticsModel(
            depositId = value.depositId,
            timestamp = DateFormatter.currentTimeMillis(),
            amount = MoneyFormatter.format(value.amount),
            provider = value.provider
        )
        analyticsRepository.insertDepositAnalytics(deposit)
        return SuccessState()
    }

    suspend fun logNewTicket(value: LogNewTicketValue): SuccessState<Unit> {
        val ticket = OracleTicketAnalyticsModel(
            id = 1L,
            ticketId = value.ticketId,
            timestamp = DateFormatter.currentTimeMillis()
        )
        analyticsRepository.insertTicketAnalytics(ticket)
        return SuccessState()
    }

    /** A ticket was placed: the bet is no longer abandoned. */
    suspend fun clearOldMessages() = clearOldEntries()

    /**
     * Only ticket analytics are cleared here; stored deposits are not touched.
     */
    suspend fun clearOldEntries(): SuccessState<Unit> {
        analyticsRepository.clearTicketAnalytics()
        return SuccessState()
    }
}
