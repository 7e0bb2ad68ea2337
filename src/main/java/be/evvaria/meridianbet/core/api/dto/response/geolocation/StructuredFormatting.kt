package be.evvaria.meridianbet.core.api.dto.response.geolocation

/**
 * Without a SerializedName annotation, main_text keeps its snake_case name.
 */
data class StructuredFormatting(
    val main_text: String? = null
)
