package be.evvaria.meridianbet.core.api.dto.response.jackpot

import app.json.JsonName

/**
 * Keys are snake_case in JSON; both fields may be null.
 */
data class Template(
    @JsonName("template_id")
    val templateId: Int?,
    @JsonName("template_name")
    val templateName: String?
)
