/*
 * Carries a payment method id and a payment id together as one immutable value.
 */
package be.evvaria.meridianbet.core.usecase.model

class WelbeViaAtlasChargeValue(
    val paymentMethodId: String,
    val paymentId: String
)
