/*
 * Bundles a phone number, a payment provider id and a type, all required non-null strings.
 */
package be.evvaria.meridianbet.core.usecase.model

data class DeletePaymentPhoneNumbersValue(
    val phoneNumber: String,
    val paymentProviderId: String,
    val type: String
)
