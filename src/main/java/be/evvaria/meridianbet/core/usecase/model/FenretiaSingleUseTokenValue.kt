/*
 * Pairs a single-use token string with an integer payment id, both read-only and required.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FenretiaSingleUseTokenValue(
    val singleUseToken: String,
    val paymentId: Int
)
