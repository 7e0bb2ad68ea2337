/*
 * Bundles card number, expiry month and year, CVV and card name; saveCard, token, idCard and
 * maskedCardNumber are optional and default to null.
 */
package be.evvaria.meridianbet.core.usecase.model

class WelbeViaValue(
    val creditCard: String,
    val expireMonth: Int,
    val expireYear: Int,
    val cvv: String,
    val cardName: String,
    val saveCard: Boolean? = null,
    val token: String? = null,
    val idCard: String? = null,
    val maskedCardNumber: String? = null
)
