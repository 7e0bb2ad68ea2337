package be.evvaria.meridianbet.core.api.dto.response.jackpot

import app.json.JsonName

/**
 * The JsonName keys bind snake_case JSON names; any field the server omits stays null.
 */
data class JackpotUpdateData(
    @JsonName("template_id")
    val templateId: Int?,
    @JsonName("template_name")
    val templateName: String?,
    val amount: Double?
)
