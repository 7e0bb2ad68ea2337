/*
 * Response envelope for a jackpot update; every field may be null.
 */
package be.evvaria.meridianbet.core.api.dto.response.jackpot

data class JackpotUpdateResponse(
    val type: String?,
    val status: String?,
    val data: UpdateData?
)
