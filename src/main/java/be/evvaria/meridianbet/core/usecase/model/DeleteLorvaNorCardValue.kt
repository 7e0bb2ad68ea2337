/*
 * Groups four required string ids: reference, payment provider, payment account and payment
 * method.
 */
package be.evvaria.meridianbet.core.usecase.model

data class DeleteLorvaNorCardValue(
    val referenceId: String,
    val paymentProviderId: String,
    val paymentAccountId: String,
    val paymentMethodId: String

)
