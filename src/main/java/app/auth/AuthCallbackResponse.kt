/*
 * Reads an auth callback's body and headers. The body may be a redirect URI with code, error and
 * error_description query parameters or, for 2xx statuses, a JSON object with error fields. The
 * headers may carry an IMBox session. Each method reads only the stored fields, so calls can come
 * in any order.
 */
package app.auth

import android.net.Uri
import app.imbox.ImBoxUserAPIResponse
import okhttp3.Headers
import org.json.JSONObject

class AuthCallbackResponse(
    statusCode: Int,
    responseData: String,
    val headers: Headers?
) : BaseResponse2(statusCode, responseData) {

    fun getAuthCode(): String? {
        var authCode: String? = null
        try {
            val uri = Uri.parse(responseData)
            if (uri.isHierarchical && uri.getQueryParameter("code") != null) {
                authCode = uri.getQueryParameter("code")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return authCode
    }

    /**
     * For a 2xx JSON body this returns its error field, or empty when it is absent, and skips the
     * URI step. A JSON parse failure falls through to the URI parse, where any non-hierarchical
     * body is returned whole.
     */
    fun getErrorMessage(): String {
        var error = ""
        val content = responseData
        if (statusCode in 200..299) {
            try {
                val rootObject = JSONObject(content)
                return rootObject.optString("error", error)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        try {
            val uri = Uri.parse(content)
            if (uri.isHierarchical) {
                error = uri.getQueryParameter("error") ?: error
            } else {
                error = content
            }
        } catch (e: Exception) {
            error = "exception: ${e.localizedMessage} - $content"
        }

        return error
    }

    /**
     * There is no JSON branch here. A hierarchical URI gives error_description or empty, and any
     * other body comes back whole.
     */
    fun getErrorDescription(): String {
        var errorDescription: String = ""
        val content = responseData
        try {
            val uri = Uri.parse(content)
            if (uri.isHierarchical) {
                errorDescription =
                    uri.getQueryParameter("error_description") ?: ""
            } else {
                errorDescription = content
            }
        } catch (e: Exception) {
            errorDescription = "exception: ${e.localizedMessage} - $content"
        }


        return errorDescription
    }

    /**
     * For a 2xx JSON body with error invalid_grant and error_description expired, this returns
     * invalid_grant expired. If either field is empty, a hierarchical URI is tried, preferring
     * error_description, then error, then the raw body.
     */
    fun getErrorSummary(): String {
        var errorSummary: String = ""

        val content = responseData

        if (statusCode in 200..299) {
            try {
                val rootObject = JSONObject(content)
                val error = rootObject.optString("error")
                val errorDescription =
                    rootObject.optString("error_description")

                if (error.isNotEmpty() && errorDescription.isNotEmpty()) {
                    return "$error $errorDescription"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        try {
            val uri = Uri.parse(content)
            if (uri.isHierarchical) {
                val error = uri.getQueryParameter("error")
                val errorDescription =
                    uri.getQueryParameter("error_description")

                errorSummary = errorDescription ?: error ?: content
            } else {
                errorSummary = content
            }
        } catch (e: Exception) {
            errorSummary = "exception: ${e.localizedMessage} - $content"
        }

        return errorSummary
    }

    /**
     * Extracts the IMBox session ID and links from the response headers,
     * and constructs an ImBoxUserAPIResponse object.
     *
     * @return ImBoxUserAPIResponse? - ImBox user session data, or null if there is no session ID or parsing fails.
     */
    fun parseSessionLinks(): ImBoxUserAPIResponse? {
        val result: ImBoxUserAPIResponse?
        val headersMap = headers
        if (headersMap != null) {
            if (headersMap["imbox_session_id"] != null) {
                try {
                    // Any exception while building or filling the result returns null rather than
                    // a partial object.
                    result = ImBoxUserAPIResponse(10)

                    result.sessionId = headersMap["imbox_session_id"]
                    result.waLink = headersMap["wa_link"]
                    result.telegramLink = headersMap["telegram_link"]
                    result.viberLink = headersMap["viber_link"]

                    // =========================================================================
                    // NOTE: Fallback to the location header if API doesn't provide the specific links:
                    // =========================================================================
                    if (result.waLink == null && result.telegramLink == null && result.viberLink == null) {
                        val fallback = headersMap["location"] ?: headersMap["Location"]
                        // Only one link is taken from the fallback, tested in the order wa, viber,
                        // telegram. A value containing none of these leaves all three null.
                        if (fallback?.contains("wa") == true) result.waLink = fallback
                        else if (fallback?.contains("viber") == true) result.viberLink = fallback
                        else if (fallback?.contains("telegram") == true) result.telegramLink = fallback
                    }

                    result.endpoint = headersMap["imbox_endpoint"]

                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            } else {
                result = null
            }
        } else {
            result = null
        }
        return result
    }

    /**
     * This method can be used to check if session id exists or not.
     */
    fun hasSessionId(): Boolean {
        // This uses the same imbox_session_id check as parseSessionLinks, so true means that
        // method gets past its null cases.
        val headersMap = headers

        if (headersMap != null) {
            if (headersMap["imbox_session_id"] != null) {
                return true
            }
        }

        return false
    }
}
