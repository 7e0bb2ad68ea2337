/*
 * Groups the payment provider, account and method IDs into one request body.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetCoinspaidProviderRequest(
    val paymentProviderId: String,
    val paymentAccountId: String,
    val paymentMethodId: String,
)
