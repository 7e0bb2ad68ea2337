/*
 * Holds a server error response, with optional refresh-token log text, as one MeridianError case.
 */
package be.evvaria.meridianbet.auth.data.errors

import be.evvaria.meridianbet.auth.data.remote.models.ErrorResponse

data class ApiError(
    val errorResponse: ErrorResponse,
    val refreshTokenLog: String? = null
): MeridianError()
