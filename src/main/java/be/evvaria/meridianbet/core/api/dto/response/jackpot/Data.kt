/*
 * Wraps the list of jackpot entries read from the jackpot_data key.
 */
package be.evvaria.meridianbet.core.api.dto.response.jackpot

import com.google.gson.annotations.SerializedName

data class Data(
    @field:SerializedName("jackpot_data") val jackpotData: List<JackpotData>?,
)
