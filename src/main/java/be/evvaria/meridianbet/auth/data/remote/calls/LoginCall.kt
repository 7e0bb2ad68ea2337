/*
 * Logs a player in with either a password or a one-time code, choosing the grant type and endpoint
 * by a flag. Both paths attach a freshly generated Basic header and pass the session id and locale
 * through unchanged.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

import be.evvaria.meridianbet.auth.data.remote.api.retrofit.Api
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.RestClient
import be.evvaria.meridianbet.auth.data.remote.models.LoginResponse
import retrofit2.Response

class LoginCall(private val api: Api) {

    private suspend fun callForOtp(
        username: String,
        otpCode: String,
        sessionId: String?,
        locale: String,
    ): Response<LoginResponse> {
        return api.playerAuthWithOtp(
            authorization = RestClient.getAuthorizationHeader(),
            grantType = TokenType.OTP.typeName,
            username = username,
            otpCode = otpCode,
            sessionId = sessionId,
            locale = locale
        )
    }

    /**
     * The password parameter doubles as the one-time code when isLoginWithOtp is true. The flag
     * defaults to false, so callers that omit it get password login.
     */
    suspend fun call(
        username: String,
        password: String,
        sessionId: String?,
        locale: String, isLoginWithOtp: Boolean = false
    ): Response<LoginResponse> {
        return if (isLoginWithOtp) {
            // The password argument is forwarded as otpCode. For example, a code the user typed
            // goes out in the otp_code field under the OTP grant type.
            callForOtp(username, password, sessionId, locale)
        } else {
            // A null sessionId leaves session_id out of the login form.
            api.playerAuth(
                authorization = RestClient.getAuthorizationHeader(),
                grantType = TokenType.ACCOUNT.typeName,
                username = username,
                password = password,
                sessionId = sessionId,
                locale = locale
            )
        }
    }

}
