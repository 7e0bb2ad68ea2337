/*
 * Gson response envelope carrying a jackpot list with its type and status.
 */
package be.evvaria.meridianbet.core.api.dto.response.jackpot

data class JackpotListResponse(
    val type: String?,
    val status: String?,
    val data: Data?
)
