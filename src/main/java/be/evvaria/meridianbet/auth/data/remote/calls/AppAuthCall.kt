/*
 * Requests an app-level token without user credentials, sending the GENERAL grant type and a
 * freshly built Basic header on each call. The raw Retrofit response is returned unchanged.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

import be.evvaria.meridianbet.auth.data.remote.api.retrofit.Api
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.RestClient
import be.evvaria.meridianbet.auth.data.remote.models.AuthResponse
import retrofit2.Response

class AppAuthCall(private val api: Api) {

    suspend fun call(): Response<AuthResponse> {
        return api.appAuth(
            authorization = RestClient.getAuthorizationHeader(),
            grantType = TokenType.GENERAL.typeName
        )
    }

}
