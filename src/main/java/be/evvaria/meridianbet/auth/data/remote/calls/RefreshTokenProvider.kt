/*
 * Exchanges the stored refresh token for a new AuthResponse by POSTing a form to the server's
 * /oauth/token endpoint. refreshToken goes through the HttpURLConnection path: it reads the token
 * from AuthenticationManager, sends it with RestClient's authorization header, and passes a 200
 * body to RefreshTokenParser. The outcome comes back as SuccessAuthState or ErrorAuthState, not as
 * a thrown exception. A second path builds the same request with OkHttp through
 * HttpRefreshClientProvider and returns the raw Response.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

import android.content.Context
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.errors.ApiError
import be.evvaria.meridianbet.auth.data.errors.ExceptionError
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.RestClient
import be.evvaria.meridianbet.auth.data.remote.models.AuthResponse
import be.evvaria.meridianbet.auth.data.remote.models.ErrorResponse
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

object RefreshTokenProvider {

    /**
     * Sends the same form as the connection path but returns the OkHttp Response unchecked, so the
     * caller must close it.
     */
    private fun callRefreshTokenApi(context: Context): Response {
        val url = RestClient.baseUrl + "/oauth/token"
        val formBuilder = FormBody.Builder().apply {
            add("grant_type", "refresh_token")
            add("refresh_token", AuthenticationManager.getRefreshToken(context) ?: "")
        }
        val formBody = formBuilder.build()

        val request = Request.Builder().apply {
            url(url)
            header("Authorization", RestClient.getAuthorizationHeader())
            method("POST", formBody)
        }.build()

        return HttpRefreshClientProvider.okHttpClient.newCall(request).execute()
    }

    private fun refreshTokenUsingHttpURLConnection(context: Context): AuthState<AuthResponse?> {
        // trimEnd stops a base URL ending in '/' from giving a double slash before oauth/token.
        val url = RestClient.baseUrl.trimEnd('/') + "/oauth/token"
        val connection = URL(url).openConnection() as HttpURLConnection

        return try {
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            connection.requestMethod = "POST"
            connection.setRequestProperty("Authorization", RestClient.getAuthorizationHeader())
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")

            // The token is URL-encoded because it goes in a form body; a missing token is still
            // sent, with no value.
            val postData = "grant_type=refresh_token&refresh_token=${URLEncoder.encode(AuthenticationManager.getRefreshToken(context) ?: "", "UTF-8")}"
            connection.doOutput = true
            connection.outputStream.write(postData.toByteArray())

            val responseCode = connection.responseCode
            // Any status other than 200, including other 2xx codes, becomes an ApiError with the
            // code in both text fields, e.g. 401 gives "HTTP Error 401".
            if (responseCode != HttpURLConnection.HTTP_OK) {
                ErrorAuthState(ApiError(ErrorResponse.defaultErrorResponse.copy(error =  "HTTP Error $responseCode", errorDescription = "HTTP Error $responseCode")))
            } else {

                connection.inputStream.bufferedReader().use {
                    val json = it.readText()
                    val result =  RefreshTokenParser.parseResponse(json)
                    // This return leaves the function from inside use, which closes the reader,
                    // and finally still disconnects.
                    return SuccessAuthState(data =  result, isLoading = false)
                }
            }
        } catch (e: Exception) {
            // Any exception from connecting, writing, reading or parsing becomes an
            // ExceptionError.
            ErrorAuthState(ExceptionError(e))
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Blocks on network I/O, so on Android it must run off the main thread.
     */
    fun refreshToken(context: Context): AuthState<AuthResponse?> {
        return refreshTokenUsingHttpURLConnection(context)
    }
}
