/*
 * Wraps the jackpot_data object of a jackpot update response.
 */
package be.evvaria.meridianbet.core.api.dto.response.jackpot

import com.google.gson.annotations.SerializedName

data class UpdateData(
    @SerializedName("jackpot_data")
    val jackpotData: JackpotUpdateData?
)
