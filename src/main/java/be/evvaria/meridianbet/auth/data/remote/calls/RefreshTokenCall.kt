/*
 * Trades a refresh token for a new token response, using the REFRESH_TOKEN grant and a freshly
 * computed Basic client header. HTTP error statuses come back inside the Response rather than as
 * exceptions.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

import be.evvaria.meridianbet.auth.data.remote.api.retrofit.Api
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.RestClient
import be.evvaria.meridianbet.auth.data.remote.models.AuthResponse
import retrofit2.Response

class RefreshTokenCall(private val api: Api) {

    suspend fun call(
        refreshToken: String
    ): Response<AuthResponse> {
        return api.refreshToken(
            authorization = RestClient.getAuthorizationHeader(),
            grantType = TokenType.REFRESH_TOKEN.typeName,
            refreshToken = refreshToken
        )
    }

}
