package be.evvaria.meridianbet.core.api.dto.response.jackpot

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys bind snake_case JSON names; any field the server omits stays null.
 */
data class JackpotUpdateData(
    @SerializedName("template_id")
    val templateId: Int?,
    @SerializedName("template_name")
    val templateName: String?,
    val amount: Double?
)
