/*
 * Error body of a failed auth call, with a fallback instance for unknown failures.
 */
package be.evvaria.meridianbet.auth.data.remote.models

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("error")
    val error: String,
    @SerializedName("error_description")
    val errorDescription: String,
    @SerializedName("activationMethod")
    val activationMethod: String? = null,

    @SerializedName("errorMessages")
    val errorMessages: ArrayList<String>? = null,

    var statusCode: Int? = null
) {
    companion object {
        /**
         * Shared template that callers copy with changed fields, as RefreshTokenProvider does for
         * HTTP errors.
         */
        val defaultErrorResponse = ErrorResponse(
            error = "000",
            errorDescription = "Unknown error"
        )
    }
}
