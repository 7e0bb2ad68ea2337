package be.evvaria.meridianbet.core.api.dto.response.jackpot

import app.json.JsonName

/**
 * The list is nullable, so callers must handle a missing jackpot_data.
 */
data class Data(
    @field:JsonName("jackpot_data") val jackpotData: List<JackpotData>?,
)
