/*
 * Carries three required string identifiers: payment provider, account and method.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetMonriCardsRequest(
    val paymentProviderId: String,
    val paymentAccountId: String,
    val paymentMethodId: String
)
