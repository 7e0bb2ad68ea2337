/*
 * OkHttp calls this Authenticator when a response asks for authentication. It refreshes the token
 * if one is due and returns a copy of the failed request carrying a new Bearer header. It retries
 * only a 401, only while a stored access token exists, and only while the response chain is short.
 * Otherwise it returns null, so OkHttp hands the 401 to the caller. If the refresh itself is
 * rejected with 401, it starts a background job that runs the session use case and signs in as a
 * guest, without waiting for it.
 */
package api2

import android.content.Context

import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.errors.ApiError
import be.evvaria.meridianbet.auth.data.remote.calls.ErrorAuthState

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import app.usecase.AppUseCases

/**
 * sessionRepository is used only in the background job that follows a rejected refresh.
 */
internal class TokenRefreshAuthenticator(
    private val context: Context,
    private val sessionRepository: AppUseCases
) :
    Authenticator {

    /**
     * Retry limit: countAttempt gives 2 on the first 401 and 3 on the second, so at most two
     * retries happen; a third 401 yields 4 and null is returned.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val accessToken = AuthenticationManager.getAccessToken(context)

        // 401 - Unauthorized
        if (response.code == 401 && response.countAttempt() <= 3 && !accessToken.isNullOrEmpty()) {
            // Same double-checked locking as in AuthHeaderInterceptor: skip the lock when no
            // refresh is due, and check again inside it so waiting threads do not refresh a second
            // time.
            if (AuthenticationManager.shouldRefreshToken(context)) {
                synchronized(this) {
                    if (AuthenticationManager.shouldRefreshToken(context)) {
                        val authState = AuthenticationManager.refreshTokenSync(context)
                        if (authState is ErrorAuthState && authState.error is ApiError) {
                            val apiError = authState.error as? ApiError
                            if (apiError?.errorResponse?.statusCode == 401) {
                                // GlobalScope.launch returns at once, so the retry below goes out
                                // with the current token before the session run and guest sign-in
                                // finish.
                                GlobalScope.launch {
                                    sessionRepository.run()
                                    AuthenticationManager.authGuestUser(context)
                                }
                            }
                        }
                    }
                }
            }

            // Reads the token again after any refresh so the retry carries the newest stored
            // value; header() replaces the old Authorization value instead of adding another.
            val newToken = AuthenticationManager.getAccessToken(context)
            return response.request.newBuilder()
                .header("Authorization", "Bearer $newToken")
                .build()
        }
        // Null tells OkHttp to stop and deliver this response unchanged.
        return null
    }

    // Starts at 1 and adds one for this response and each prior response
    private fun Response.countAttempt(): Int {
        // A first 401 with no priorResponse passes through the loop once and returns 2; each
        // earlier response in the chain adds one more.
        var result = 1
        var response: Response? = this
        while (response != null) {
            result++
            response = response.priorResponse
        }
        return result
    }
}
