/*
 * Holds one jackpot entry: template, current amount, and biggest and latest wins with their dates,
 * under the field names set by SerializedName.
 */
package be.evvaria.meridianbet.core.api.dto.response.jackpot

import com.google.gson.annotations.SerializedName

import java.util.Date

data class JackpotData(
    val template: Template?,
    val amount: Double?,
    @field:SerializedName("biggest_win_date") val largestWinDate: Date?,
    @field:SerializedName("biggest_win") val largestAmount: Double?,
    @field:SerializedName("latest_win_date") val latestWinDate: Date?,
    @field:SerializedName("latest_win") val latestWin: Double?
)
