/*
 * Holds an API error body parsed by Gson and derives readable text from it. Server messages come
 * from errorMessages, else from errors, via getJoinedErrorMessages. getUserMessage falls back from
 * those to a string resolved from an error code, and finally to a generic unknown-error resource.
 */
package app.error2

import android.content.Context
import app.config.StringResolver
import app.errors2.ApiError2
import com.google.gson.annotations.SerializedName
import be.evvaria.meridianbet.common.R

data class ErrorResponse(
    @SerializedName("error") private val error: String?,
    @SerializedName("error_description") private val errorDescription: String?,
    @SerializedName("errorCode") @get:JvmName("errorCodeValue") val errorCode: String?,
    @SerializedName("parameters") private val parameters: ArrayList<String>? = null,
    @SerializedName("errorMessages") private val errorMessages: ArrayList<String>?,
    @SerializedName("activationMethod") private val activationMethod: String? = null,
    @SerializedName("errors") private val errors: ArrayList<String>? = null,
    @SerializedName("payload") @get:JvmName("payloadValue") val payload: List<HashMap<String, String>>? = null
) {

    /**
     * Wraps every line in its own newlines, so ["a", "b"] gives a newline, a, two newlines, b and
     * a newline, which leaves a blank line between entries; an empty list gives an empty string.
     */
    private fun joinLines(lines: List<String>): String {
        val text = StringBuilder()
        for (line in lines) {
            text.append("\n").append(line).append("\n")
        }
        return text.toString()
    }

    fun getActivationMethod(): String? {
        return activationMethod
    }

    fun getError(): String? {
        return error
    }

    fun getErrorCode(): String? {
        return errorCode
    }

    /** The error's code: the API's errorCode, else the sign-in's OAuth error (whose errorCode is never set). */
    fun code(): String? = errorCode ?: error

    /** The server's messages, joined as getJoinedErrorMessages gives them; null when it sent none. */
    val message: String? get() = getJoinedErrorMessages()

    /** The error code, as code() gives it. */
    val code: String? get() = errorCode

    fun getErrorMessages(): ArrayList<String>? {
        return errorMessages
    }

    fun getUserMessage(context: Context?, apiError: ApiError2): String {
        // Server messages win; otherwise the code is read from apiError's errorResponse rather
        // than from this object, and both cash-out codes resolve just as the else branch would. A
        // null code falls back to R.string.error_unknown through the given context.
        return getJoinedErrorMessages() ?: getJoinedErrorMessages() ?:
            when (apiError.errorResponse.errorCode) {
                "CASH_OUT_NOT_ALLOWED" -> StringResolver.resolveCode("CASH_OUT_NOT_ALLOWED")
                "CASH_OUT_AMOUNT_CHANGED" -> StringResolver.resolveCode("CASH_OUT_AMOUNT_CHANGED")
                else -> {
                    apiError.errorResponse.errorCode?.let { StringResolver.resolveCode(it) }
                        ?: StringResolver.resolveResource(R.string.error_unknown, context)
                }
            }
    }

    fun getParameters(): ArrayList<String>? {
        return parameters
    }

    fun getPayload(): List<HashMap<String, String>>? {
        return payload
    }

    fun getJoinedErrorMessages(): String? {
        // errorMessages takes precedence over errors; when both are null or empty the result is
        // null, which lets getUserMessage fall back to codes.
        if (!errorMessages.isNullOrEmpty()) {
            return joinLines(errorMessages)
        }

        if (!errors.isNullOrEmpty()) {
            return errors?.let { joinLines(it) }
        }

        return null
    }
}
