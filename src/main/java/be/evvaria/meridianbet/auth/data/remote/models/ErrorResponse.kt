package be.evvaria.meridianbet.auth.data.remote.models

import app.json.JsonName

/**
 * statusCode has no JSON name and is mutable, so it can be set after parsing.
 */
data class ErrorResponse(
    @JsonName("error")
    val error: String,
    @JsonName("error_description")
    val errorDescription: String,
    @JsonName("activationMethod")
    val activationMethod: String? = null,

    @JsonName("errorMessages")
    val errorMessages: ArrayList<String>? = null,

    var statusCode: Int? = null
) {
    companion object {
        /**
         * Fallback for unknown failures; callers copy it and replace the text.
         */
        val defaultErrorResponse = ErrorResponse(
            error = "000",
            errorDescription = "Unknown error"
        )
    }
}
