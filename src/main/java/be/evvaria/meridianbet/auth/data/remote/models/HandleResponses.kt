/*
 * Pairs an optional Retrofit login Response with an optional auth Response.
 */
package be.evvaria.meridianbet.auth.data.remote.models

import retrofit2.Response

data class HandleResponses(
    val loginResponse: Response<LoginResponse>?,
    val authResponse: Response<AuthResponse>?,
)
