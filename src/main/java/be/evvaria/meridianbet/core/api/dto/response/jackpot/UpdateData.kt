package be.evvaria.meridianbet.core.api.dto.response.jackpot

import app.json.JsonName

/**
 * Wraps the jackpot update under the "jackpot_data" key.
 */
data class UpdateData(
    @JsonName("jackpot_data")
    val jackpotData: JackpotUpdateData?
)
