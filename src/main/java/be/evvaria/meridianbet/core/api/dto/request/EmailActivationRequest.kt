/*
 * Pairs an activation code with the numeric account ID it belongs to.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class EmailActivationRequest(
    val code: String,
    val accountId: Int,
)
