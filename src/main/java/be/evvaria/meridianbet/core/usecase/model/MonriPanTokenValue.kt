/*
 * Wraps an optional pan token, which defaults to null when omitted.
 */
package be.evvaria.meridianbet.core.usecase.model

data class MonriPanTokenValue(
    val panToken: String? = null
)
