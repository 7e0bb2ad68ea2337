/*
 * Reports bets and deposits that the user started but did not finish, once they are old enough.
 * `invoke` compares stored ticket and deposit analytics timestamps with the current time. Each
 * entry older than its configured offset is passed to `reportAbandonedBet` or
 * `reportAbandonedDeposit` and is then removed from the repository, so it is reported only once.
 * Both report methods first collect account and ticket or deposit data. They then go through the
 * same checks (a push context instance, the enable flag, the offset config) before sending a flat
 * string-keyed map to `TaskDispatcher` and logging a copy without the user fields.
 */
package app.notify

import analytics.TaskDispatcher
import android.util.Log
import app.base2.ComposeRoomUtils
import app.cache.flow.AccountRepository
import app.cache.flow.AnalyticsRepository
import app.cache.flow.TicketRepository
import app.casino.limits.AppConfigHolder
import app.config.MoneyFormatter
import app.mapper.TicketItemUiMapper
import app.outcome.SuccessState
import app.push.PushRegistrar
import app.casino.limits.AppConfigHolder as MeridianConfigHolder
import app.util.DateFormatter
import be.evvaria.meridianbet.core.modelui.TicketGameNameModelUI
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.TicketVirtualItemSelectionUI
import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reports analytics events for abandoned bets and deposits to the Oracle data collector.
 */
class AbandonedEventsReporter(
    private val analyticsRepository: AnalyticsRepository,
    private val ticketRepository: TicketRepository,
    private val accountRepository: AccountRepository
) : ComposeRoomUtils() {

    suspend operator fun invoke(): SuccessState<Unit> {
        var offsetBet = DEFAULT_BET_OFFSET_MS

        // The bet check runs only when `abnBetOffset` is set. That value is not read; the
        // threshold comes from `betOffset`, or the default if that is null.
        AppConfigHolder.initialConfiguration?.abnBetOffset?.let {
            offsetBet = AppConfigHolder.initialConfiguration?.betOffset ?: DEFAULT_BET_OFFSET_MS
            val ticketAnalytics = analyticsRepository.getTicketAnalytics()
            // The comparison is strict. With the default offset, a ticket stamped at 1,000,000 is
            // reported at 1,950,000 (a gap of 950,000), but not at 1,900,000 (a gap of exactly
            // 900,000).
            if (ticketAnalytics != null &&
                DateFormatter.currentTimeMillis() - ticketAnalytics.timestamp > offsetBet) {
                reportAbandonedBet(ticketAnalytics.timestamp)
                // Clearing after the report keeps the next `invoke` from reporting the same ticket
                // again. If the ticket is not yet old enough, it stays for a later call.
                analyticsRepository.clearTicketAnalytics()
            }
        }

        var offsetDeposit = DEFAULT_DEPOSIT_OFFSET_MS
        // This is gated the same way as bets: `abnDepositOffset` must be set, and `depositOffset`
        // overrides the default only when it is non-null.
        AppConfigHolder.initialConfiguration?.abnDepositOffset?.let {
            AppConfigHolder.initialConfiguration?.depositOffset?.let { dOffset ->
                offsetDeposit = dOffset
            }
            val deposits = analyticsRepository.getDepositAnalytics()
            // Each deposit is judged on its own age, and only the expired ones are reported and
            // deleted by `depositId`. An empty list sends nothing.
            deposits.forEach { deposit ->
                if (DateFormatter.currentTimeMillis() - deposit.timestamp > offsetDeposit) {
                    reportAbandonedDeposit(deposit)
                    analyticsRepository.deleteDepositAnalytics(deposit.depositId)
                }
            }
        }
        // Success is returned whether or not anything was reported. A `RuntimeException` from a
        // report method still propagates out of here.
        return SuccessState()
    }

    /**
     * All fields are computed before the guards, so the account is read even when the event is
     * then skipped. The method returns silently when there is no push context instance or the flag
     * is not true. It throws only when that instance exists but the config holder is null.
     */
    suspend fun reportAbandonedDeposit(depositAnalytics: OracleDepositAnalyticsModel) {
        val account = accountRepository.getCurrentAccount()
        // Without an account, the customer id becomes empty and the email becomes "NoEmail".
        val customerId = account?.accountId?.toString() ?: ""
        val email = account?.email ?: "NoEmail"
        // `XXX` prints the zone offset with a colon, such as `+01:00`, or `Z` for UTC.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
        val dateCreated = sdf.format(Date(depositAnalytics.timestamp))
        val amount = depositAnalytics.amount
        val provider = depositAnalytics.provider

        if (PushRegistrar.pushioContext.instance == null) {
            return
        }

        val meridianConfig = MeridianConfigHolder.meridianConfig
            ?: throw RuntimeException("Configuration fail!")
        if (meridianConfig.enablePushioAndInfinityOracle != true) {
            return
        }

        // This gate is checked again here, so a direct call with `abnDepositOffset` unset builds
        // the data but sends and logs nothing.
        AppConfigHolder.initialConfiguration?.abnDepositOffset?.let {
            val deposit = hashMapOf(
                "data.stage" to "DepositAbandoned",
                "data.user.customer_id" to customerId,
                "data.user.email" to email,
                "data.deposit.date" to dateCreated,
                "data.deposit.amount" to amount,
                "data.deposit.provider" to provider,
                "data.ext.device.type" to "ANDROID",
                "data.bet.success" to "false",
                "data.country" to (AppConfigHolder.initialConfiguration?.odaCountry ?: "").uppercase()
            )
            try {
                // A null dispatcher instance skips the send through the safe call, and any
                // exception the collector throws is swallowed, so the log line below still runs.
                TaskDispatcher.getInstance()?.logEvent("DepositAbandoned", deposit)
            } catch (e: Exception) {
                // Errors from the collector are ignored.
            }
            // Subtracting keys yields a new map, so the user id and email are left out of the log
            // text while the sent map keeps them.
            Log.e("LOG ORACLE DEPOSIT", (deposit - "data.user.email" - "data.user.customer_id").toString())
        }
    }

    suspend fun reportAbandonedBet(timestamp: Long) {
        val customer = accountRepository.getCurrentAccount()
        // Without a current ticket, the method ends before any event is built. Otherwise the
        // ticket is paired with its items, loaded by the ticket id.
        val ticketUI = ticketRepository.getCurrentTicket()?.let { TicketWithItemsModel(it, ticketRepository.getTicketItems(it.id)) } ?: return
        val customerId = customer?.accountId?.toString() ?: ""
        val email = customer?.email ?: "NoEmail"
        var areLive = false
        var gameType = ""
        var rivals = ""
        var totalOdd = ""
        val gameNames = StringBuilder()
        // `areLive` becomes true if any mapped item is live. Game type, rivals and odd come only
        // from the item at index 0, and item types other than the two below add nothing.
        TicketItemUiMapper.buildTicketItems(ticketUI, false, false).forEachIndexed { index, ticketItemUI ->
            var gameNameModel = listOf<TicketGameNameModelUI>()
            when (ticketItemUI) {
                is TicketItemSelectionUI -> {
                    gameNameModel = ticketItemUI.ticketGameNames
                    if (ticketItemUI.isLive) {
                        areLive = true
                    }
                    if (index == 0) {
                        gameType = ticketItemUI.sportId.toString()
                        rivals = "${ticketItemUI.homeTeam}-${ticketItemUI.awayTeam}"
                        totalOdd = ticketItemUI.price
                    }
                }
                is TicketVirtualItemSelectionUI -> {
                    gameNameModel = ticketItemUI.ticketGameNames
                    if (ticketItemUI.isLive()) {
                        areLive = true
                    }
                    if (index == 0) {
                        gameType = ticketItemUI.sportId.toString()
                        rivals = "${ticketItemUI.homeTeam}-${ticketItemUI.awayTeam}"
                        totalOdd = ticketItemUI.price
                    }
                }
            }

            // Only the first item's game names are used. A comma follows every name when there is
            // more than one: games A (selection x) and B (no selection) give "A | x,B,", while a
            // single A gives "A | x".
            if (index == 0) {
                gameNameModel.forEachIndexed { _, game ->
                    gameNames.append(game.gameName)
                    val selectionName = game.selectionName
                    if (selectionName != null && selectionName.isNotEmpty()) {
                        gameNames.append(" | ").append(game.selectionName)
                    }
                    if (gameNameModel.size > 1) {
                        gameNames.append(",")
                    }
                }
            }
        }

        // Any live item makes the whole bet "Live".
        val betType = if (areLive) "Live" else "PreMatch"
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
        val date = sdf.format(Date(timestamp))
        val ticketId = ticketUI.ticket.id
        val game = gameNames.toString()
        val totalStake = MoneyFormatter.format(ticketUI.ticket.payin)
        val minWin = MoneyFormatter.format(ticketUI.ticket.minimumBetwin)
        val maxWin = MoneyFormatter.format(ticketUI.ticket.maximumPotentialPayout)

        // The guards match the deposit path: return when there is no push context instance or the
        // flag is off, and throw only on a missing config holder.
        if (PushRegistrar.pushioContext.instance == null) {
            return
        }

        val meridianConfig = MeridianConfigHolder.meridianConfig
            ?: throw RuntimeException("Configuration fail!")
        if (meridianConfig.enablePushioAndInfinityOracle != true) {
            return
        }

        AppConfigHolder.initialConfiguration?.abnBetOffset?.let {
            val betInfo = hashMapOf(
                "data.stage" to "BetAbandoned",
                "data.user.customer_id" to customerId,
                "data.user.email" to email,
                "data.bet.date" to date,
                "data.bet.ticket_id" to ticketId,
                "data.bet.type" to betType,
                "data.bet.game" to game,
                "data.bet.game_rivals" to rivals,
                "data.bet.game_type" to gameType,
                "data.bet.total_stake" to totalStake,
                "data.bet.total_odd" to totalOdd,
                "data.bet.min_win" to minWin,
                "data.bet.max_win" to maxWin,
                "data.bet.success" to "false",
                "data.ext.device.type" to "ANDROID",
                "data.country" to (AppConfigHolder.initialConfiguration?.odaCountry ?: "").uppercase()
            )
            try {
                TaskDispatcher.getInstance()
                    ?.logEvent("BetAbandoned", betInfo)
            } catch (e: Exception) {
                // Errors from the collector are ignored.
            }
            // Like the deposit log, this drops the user id and email from a copy of the map.
            Log.e("LOG ORACLE EVENT", (betInfo - "data.user.email" - "data.user.customer_id").toString())
        }
    }

    companion object {
        private const val DEFAULT_BET_OFFSET_MS = 900_000L       // 15 minutes
        private const val DEFAULT_DEPOSIT_OFFSET_MS = 900_000L   // 15 minutes
    }
}
