/*
 * Asks the server to issue a one-time login code for a username, using the endpoint's default otp
 * grant type and a freshly generated Basic header.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

import be.evvaria.meridianbet.auth.data.remote.api.retrofit.Api
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.RestClient
import app.coroutine.result.UnitValue
import retrofit2.Response

class GetOtpCodeCall(private val api: Api) {

    suspend fun call(username: String): Response<UnitValue> {
        return api.getOtpCode(
            authorization = RestClient.getAuthorizationHeader(),
            username = username
        )
    }

}
