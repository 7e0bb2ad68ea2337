package be.evvaria.meridianbet.core.api.dto.response.jackpot

import app.json.JsonName

import java.util.Date

/**
 * The biggest_win* keys fill the largest* properties; every field is nullable.
 */
data class JackpotData(
    val template: Template?,
    val amount: Double?,
    @field:JsonName("biggest_win_date") val largestWinDate: Date?,
    @field:JsonName("biggest_win") val largestAmount: Double?,
    @field:JsonName("latest_win_date") val latestWinDate: Date?,
    @field:JsonName("latest_win") val latestWin: Double?
)
