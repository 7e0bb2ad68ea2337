/*
 * Posts a logout with an Authorization header built by the caller, unlike the calls that build a
 * Basic client header themselves.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

import be.evvaria.meridianbet.auth.data.remote.api.retrofit.Api
import be.evvaria.meridianbet.auth.data.remote.models.LogoutResponse
import retrofit2.Response

class LogoutCall(private val api: Api) {

    suspend fun call(header: String): Response<LogoutResponse> {
        return api.logout(
            authorization = header
        )
    }

}
