/*
 * Holds the display data for one bet-ticket selection: event identity, live state and score, the
 * chosen game's name and price, and its banker, activity and price-change status; the var fields
 * can be reassigned after construction.
 */
package be.evvaria.meridianbet.core.modelui

import java.util.Date

/**
 * As a data class, equality and hashCode cover every constructor property, including the var ones,
 * so reassigning one changes both.
 */
data class TicketItemSelection(
    val itemId: String,
    val eventName: String,
    val sportId: Long?,
    val eventId: Long,
    val eventType: Int,
    val gameName: String,
    val isEmptyBet: Boolean,
    var leagueName: String = "",
    var regionName: String = "",
    var screenTime: Int = 0,
    var matchTime: String = "",
    var results: List<TicketItemResults> = listOf(),
    var periodDescription: String = "",
    var score: String = "",
    var live: Boolean = false,
    var showSystemAround: Boolean = false,
    var showSystemBottom: Boolean = false,
    var time: Date?,
    var homeTeam: String = "",
    var awayTeam: String = "",
    val name: String,
    val price: String,
    var bankerStatus: BankerStatus = BankerStatus.NO_BANKER,
    val selections : List<Int> = listOf(),
    val isActive: Boolean = true,
    val priceChangeStatus: PriceChangeStatus = PriceChangeStatus.NO_CHANGES,
    val isCustomBet: Boolean,
    override val type: Int = 1,

) : JalveDorItem()
