/*
 * Carries a card pan token with its payment provider, account and method IDs.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class DeleteMonriCardRequest(
    val panToken: String,
    val paymentProviderId: String,
    val paymentAccountId: String,
    val paymentMethodId: String,
)
