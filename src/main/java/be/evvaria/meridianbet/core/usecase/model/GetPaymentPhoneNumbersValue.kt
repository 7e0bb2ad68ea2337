/*
 * Groups a provider id string and a type string as one input value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetPaymentPhoneNumbersValue(
    val paymentProviderId: String,
    val type: String,
)
