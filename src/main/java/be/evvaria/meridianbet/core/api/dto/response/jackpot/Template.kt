/*
 * Jackpot template identity, with snake_case JSON keys bound through SerializedName.
 */
package be.evvaria.meridianbet.core.api.dto.response.jackpot

import com.google.gson.annotations.SerializedName

data class Template(
    @SerializedName("template_id")
    val templateId: Int?,
    @SerializedName("template_name")
    val templateName: String?
)
