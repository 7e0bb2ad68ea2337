/*
 * Carries the provider, account and method ids of a payment card to delete.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class DeleteLorvaNorCardRequest(
    val paymentProviderId: String,
    val paymentAccountId: String,
    val paymentMethodId: String
)
